/*
 * MyDistrictRepository fetches one district detail with no arguments and sends a rate for a sector
 * id, which yields a ResSectorRate.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.MyDistrictDetailResponse
import uz.mvd.domain.model.ResSectorRate

interface MyDistrictRepository {

    fun getDistrictDetail(): Flow<MyDistrictDetailResponse>

    fun setSectorRate(sectorId: Int, rate: Int): Flow<ResSectorRate>

}
