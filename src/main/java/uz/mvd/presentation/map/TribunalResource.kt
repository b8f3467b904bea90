/*
 * Represents the three states of a tribunal request: loading, a received response, or an error.
 */
package uz.mvd.presentation.map

import uz.mvd.domain.model.TribunalResponce

sealed class TribunalResource{
    object Load : TribunalResource()
    data class Success(val tribunalResponce: TribunalResponce): TribunalResource()
    data class Failure(val throwable: Throwable): TribunalResource()
}
