/*
 * Models an inspector operation's state; Success carries no data, only Failure holds a Throwable.
 */
package uz.mvd.presentation.myinspector

sealed class MyInspectorResource  {
    object Load    : MyInspectorResource()
    object Success : MyInspectorResource()
    data class Failure(val throwable: Throwable): MyInspectorResource()
}
