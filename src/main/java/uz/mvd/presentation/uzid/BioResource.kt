/*
 * Load, Success-with-BioData and Failure-with-error states for one bio data request.
 */
package uz.mvd.presentation.uzid

import uz.mvd.domain.model.BioData

sealed class BioResource {
    object Load : BioResource()
    data class Success(val bioData: BioData) : BioResource()
    data class Failure(val throwable: Throwable) : BioResource()
}
