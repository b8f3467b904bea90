/*
 * State of an appeal result: loading, success holding an AppealDTO, or failure carrying the error.
 */
package uz.mvd.presentation.appeal

import uz.mvd.domain.model.AppealDTO

sealed class ResultAppealResource {
    object Load : ResultAppealResource()
    data class Success(val appealDTO: AppealDTO) : ResultAppealResource()
    data class Failure(val throwable: Throwable) : ResultAppealResource()
}
