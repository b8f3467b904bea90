package uz.mvd.presentation.appeal

/**
 * State of sending a new appeal; Success carries nothing, Failure keeps the cause.
 */
sealed class AddAppealResource {
    object Load : AddAppealResource()
    object Success : AddAppealResource()
    data class Failure(val throwable: Throwable) : AddAppealResource()
}
