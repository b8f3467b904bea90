/*
 * Loads region, district and quarter lists and inspector data from the repository on the IO
 * context, turning each emission into Result.success and any upstream exception into
 * Result.failure. The loaded lists are cached in the interactor so that list positions can later
 * be turned into ids. Each list must therefore be collected before its setter runs. The region id
 * must be set before districts are fetched, and the district id before quarters are fetched. The
 * inspector id and rate must be stored before setInspectorRate is called.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.MyInspectorDetailResponse
import uz.mvd.domain.model.Region
import uz.mvd.domain.repository.InspectorRepository

class InspectorInteractor @Inject constructor(
    private val repository: InspectorRepository,
    private val authPreference: AccountAuthPreference,
    private val coroutineContextManager: CoroutineContextManager
) {
    /**
     * Each of these lists is replaced on every emission of its matching getter and is read by the
     * position setters.
     */
    private var regions = listOf<Region>()
    private var districts = listOf<Region>()
    private var quarters = listOf<Region>()
    private var regionId: Int? = null
    private var districtId: Int? = null
    private var quarterId: Int? = null
    private var inspectorId: Int? = null
    private var rate: Float? = null

    fun getRegions(): Flow<Result<List<Region>>> = repository.getRegions()
        .onEach { regions = it }
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
        .flowOn(coroutineContextManager.ioContext)

    /**
     * If no region id has been set, districts are requested with 0.
     */
    fun getDistricts(): Flow<Result<List<Region>>> = repository.getDistricts(regionId ?: 0)
        .onEach { districts = it }
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
        .flowOn(coroutineContextManager.ioContext)

    fun getQuarters(): Flow<Result<List<Region>>> = repository.getQuarters(districtId ?: 0)
        .onEach { quarters = it }
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
        .flowOn(coroutineContextManager.ioContext)

    /**
     * Sends the quarter id saved in authPreference, or 0 when it is absent, and keeps only the
     * first element; an empty list throws inside map, and catch turns that into a failure.
     */
    fun getInspectorDetail(): Flow<Result<MyInspectorDetailResponse>> =
        repository.getInspectorDetail(authPreference.quarter?.id ?: 0)
            .map { Result.success(it[0]) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    /**
     * The rate is truncated, so 4.7 is sent as 4; a missing id or rate is sent as 0.
     */
    fun setInspectorRate(): Flow<Result<MyInspectorDetailResponse>> =
        repository.setInspectorRate(inspectorId ?: 0, rate?.toInt() ?: 0)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun getRegion() = authPreference.region

    fun getDistrict() = authPreference.district

    fun getQuarter() = authPreference.quarter

    // Positions are one ahead of the list index; position 0 selects nothing.
    fun setRegionId(position: Int) {
        // With position 3 this reads regions[2]; a position past the end of the cached list
        // throws.
        if (position != 0)
            regionId = regions[position - 1].id
    }

    fun setDistrictId(position: Int) {
        if (position != 0)
            districtId = districts[position - 1].id
    }

    fun setQuarter(position: Int) {
        if (position != 0)
            quarterId = quarters[position - 1].id
    }

    fun setRateInspector(rate: Float) {
        this.rate = rate
    }

    fun setInspectorId(id: Int) {
        inspectorId = id
    }
}
