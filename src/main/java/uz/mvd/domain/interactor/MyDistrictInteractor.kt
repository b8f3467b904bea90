/*
 * Wraps the district repository's flows so that each value becomes Result.success and any upstream
 * exception becomes one Result.failure, while region, district and quarter are read straight from
 * the auth preference. For sector rating, call setSectorId and setRate before setSectorRate,
 * because the stored values are passed to the repository when setSectorRate is called.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.MyDistrictDetailResponse
import uz.mvd.domain.model.Region
import uz.mvd.domain.model.ResSectorRate
import uz.mvd.domain.repository.MyDistrictRepository

class MyDistrictInteractor @Inject constructor(
    private val myDistrictRepository: MyDistrictRepository,
    private val authPreference: AccountAuthPreference,
    private val coroutineContextManager: CoroutineContextManager,
) {
    /**
     * flowOn moves only the repository flow, map and catch onto the IO context, and the collector
     * keeps its own context; after catch emits a failure, the flow completes.
     */
    fun getDistrictDetail(): Flow<Result<MyDistrictDetailResponse>> {
        return myDistrictRepository
            .getDistrictDetail()
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)
    }

    fun getRegion(): Region? = authPreference.region

    fun getDistrict(): Region? = authPreference.district

    fun getQuarter(): Region? = authPreference.quarter

    /**
     * Both values start at 0, so calling setSectorRate without the setters sends sector 0 with
     * rate 0.
     */
    private var sectorId: Int = 0
    private var rate = 0
    
    fun setSectorRate(): Flow<Result<ResSectorRate>> =
        myDistrictRepository.setSectorRate(sectorId, rate)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun setSectorId(sectorId: Int) {
        this.sectorId = sectorId
    }

    fun setRate(rate: Int) {
        this.rate = rate
    }
}
