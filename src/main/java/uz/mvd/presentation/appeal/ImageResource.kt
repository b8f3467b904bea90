/*
 * State of an image request: loading, success with a string id, or failure carrying the error.
 */
package uz.mvd.presentation.appeal

sealed class ImageResource {
    object Load : ImageResource()
    data class Success(val id: String) : ImageResource()
    data class Failure(val throwable: Throwable) : ImageResource()
}
