/*
 * MapRepository declares the map data calls, each returning a Flow. getCrime and getTribual take
 * the same MamuriyReq but yield different response types.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.MamuriyReq
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.domain.model.MapResponse
import uz.mvd.domain.model.ResDtpToken
import uz.mvd.domain.model.TribunalResponce

interface MapRepository {

    fun getToken(): Flow<ResDtpToken>

    /**
     * fromDate and toDate default to empty strings, and token comes after them, so a caller who
     * skips the dates must pass token by name.
     */
    fun getCarAccidents(
        regionId: Int,
        fromDate: String = "",
        toDate: String = "",
        token: String
    ): Flow<MapResponse>

    fun getCrime(mamuriyReq: MamuriyReq): Flow<MamuriyResponse>

    fun getTribual(mamuriyReq: MamuriyReq): Flow<TribunalResponce>
}
