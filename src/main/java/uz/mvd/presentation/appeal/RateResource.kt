/*
 * State of a rating submission: loading, success with no data, or failure carrying the error.
 */
package uz.mvd.presentation.appeal

sealed class RateResource {
    object Load : RateResource()
    object Success : RateResource()
    data class Failure(val throwable: Throwable) : RateResource()
}
