/*
 * Models a sector-rate fetch as in progress, succeeded with a ResSectorRate, or failed with a
 * Throwable.
 */
package uz.mvd.presentation.mydistrict

import uz.mvd.domain.model.ResSectorRate

sealed class SectorRateResource  {
    object Load    : SectorRateResource()
    data class Success(val resSectorRate : ResSectorRate) : SectorRateResource()
    data class Failure(val throwable: Throwable): SectorRateResource()
}
