/*
 * Models a district-detail load as in progress, succeeded with a MyDistrictDetailResponse, or
 * failed with a Throwable.
 */
package uz.mvd.presentation.mydistrict

import uz.mvd.domain.model.MyDistrictDetailResponse

sealed class MyDistrictResource  {
    object Load    : MyDistrictResource()
    data class Success(val detail : MyDistrictDetailResponse) : MyDistrictResource()
    data class Failure(val throwable: Throwable): MyDistrictResource()
}
