/*
 * Loads district information for the user's stored quarter and submits sector ratings. Both calls
 * carry the stored access token.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import uz.mvd.data.datasource.network.service.MyDistrictService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.MyDistrictDetailResponse
import uz.mvd.domain.model.ResSectorRate
import uz.mvd.domain.repository.MyDistrictRepository

class MyDistrictRepositoryImpl @Inject constructor(
    private val myDistrictService: MyDistrictService,
    private val authPreference: AccountAuthPreference
) : MyDistrictRepository {
    override fun getDistrictDetail() :Flow<MyDistrictDetailResponse> {
        // The quarter id is 0 when no quarter has been stored, for example before
        // checkVerificationCode saves one.
        return myDistrictService.getDistrictInfo(
            authPreference.accessToken ?: "",
            authPreference.quarter?.id ?: 0
        )
    }

    override fun setSectorRate(sectorId:Int,rate:Int): Flow<ResSectorRate> {
        // sectorId and rate are forwarded as given, with no range check.
        return myDistrictService.setRateSector(
            authPreference.accessToken ?: "",
            sectorId,rate
        )
    }
}
