/*
 * Load, empty, success or failure state of an FAQ list.
 */
package uz.mvd.presentation.appeal

sealed class FaqResource {
    object Load : FaqResource()
    object Empty : FaqResource()
    object Success : FaqResource()
    data class Failure(val throwable: Throwable) : FaqResource()
}
