package uz.mvd.presentation.wanted

/**
 * State of a paged list's latest page load (wanted persons, appeals); Failure keeps the cause.
 */
sealed class WantedListResource {
    object Load : WantedListResource()
    object Success : WantedListResource()
    object Empty : WantedListResource()
    data class Failure(val throwable: Throwable) : WantedListResource()
}
