/*
 * State of the MamuriyResponse request: Load while pending, Success carrying the response, Failure
 * keeping the cause.
 */
package uz.mvd.presentation.map

import uz.mvd.domain.model.MamuriyResponse

sealed class MamuriyResource {
    object Load : MamuriyResource()
    data class Success(val mamuriyResponse: MamuriyResponse) : MamuriyResource()
    data class Failure(val throwable: Throwable) : MamuriyResource()
}
