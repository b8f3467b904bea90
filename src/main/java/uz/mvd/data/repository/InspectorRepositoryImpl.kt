/*
 * Serves the region, district and quarter lists used to pick a location, plus inspector details
 * and ratings. Each list is fetched by its parent's id, so getDistricts needs a region id taken
 * from getRegions. The location lookups send no token, while the detail and rating calls add the
 * stored access token.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import uz.mvd.data.datasource.network.service.InspectorService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.MyInspectorDetailResponse
import uz.mvd.domain.model.Region
import uz.mvd.domain.repository.InspectorRepository

class InspectorRepositoryImpl @Inject constructor(
    private val service: InspectorService,
    private val authPreference: AccountAuthPreference
) : InspectorRepository {
    override fun getRegions(): Flow<List<Region>> {
        return service.getRegions()
    }

    override fun getDistricts(regionId: Int): Flow<List<Region>> {
        return service.getDistricts(regionId)
    }

    override fun getQuarters(districtId: Int): Flow<List<Region>> {
        return service.getQuarters(districtId)
    }

    /**
     * The caller supplies quarterId here, unlike repositories that read the stored quarter.
     */
    override fun getInspectorDetail(quarterId: Int): Flow<List<MyInspectorDetailResponse>> {
        return service.getInspectorDetail(
            authPreference.accessToken ?: "",
            quarterId
        )
    }

    /**
     * id and rate are forwarded in that order without any range check.
     */
    override fun setInspectorRate(id: Int,rate:Int): Flow<MyInspectorDetailResponse> {
        return service.setRateInspector(
            authPreference.accessToken ?: "",
            id,rate
        )
    }
}
