/*
 * InspectorRepository drills down through locations. A region id gives its districts, a district
 * id gives its quarters, and a quarter id gives the inspector details. All three location levels
 * share the Region type.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.MyInspectorDetailResponse
import uz.mvd.domain.model.Region

interface InspectorRepository {

    fun getRegions(): Flow<List<Region>>

    fun getDistricts(regionId: Int): Flow<List<Region>>

    fun getQuarters(districtId: Int): Flow<List<Region>>

    fun getInspectorDetail(quarterId: Int): Flow<List<MyInspectorDetailResponse>>

    /**
     * setInspectorRate sends a rate for an inspector id and yields a single
     * MyInspectorDetailResponse.
     */
    fun setInspectorRate(id: Int, rate: Int): Flow<MyInspectorDetailResponse>

}
