/*
 * Request states for a bio check whose Success carries no data, only completion.
 */
package uz.mvd.presentation.uzid

sealed class CheckBioResource {

    object Load : CheckBioResource()
    object Success : CheckBioResource()
    data class Failure(val throwable: Throwable) : CheckBioResource()

}
