/*
 * Tracks an image load: in progress, succeeded with raw bytes, or failed with a throwable.
 */
package uz.mvd.presentation.appeal

sealed class ResultImageResource {
    object Load: ResultImageResource()
    data class Success(val bytes: ByteArray) : ResultImageResource()
    data class Failure(val throwable: Throwable) : ResultImageResource()
}
