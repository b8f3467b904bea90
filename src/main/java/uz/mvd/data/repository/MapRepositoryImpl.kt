/*
 * Fetches map data: road accident cards from an API that has its own token, and crime and tribunal
 * data through MapService. The caller passes the accident token into getCarAccidents. None of
 * these calls use the stored account token.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import uz.mvd.data.datasource.network.service.MapService
import uz.mvd.domain.model.MamuriyReq
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.domain.model.MapResponse
import uz.mvd.domain.model.ReqDtpToken
import uz.mvd.domain.model.ResDtpToken
import uz.mvd.domain.model.TribunalResponce
import uz.mvd.domain.repository.MapRepository

class MapRepositoryImpl @Inject constructor(
    private val mapService: MapService
) : MapRepository {
    override fun getToken(): Flow<ResDtpToken> {
        // The full URL is supplied here rather than by the service. The request body is a
        // default-constructed ReqDtpToken.
        return mapService.getDtpAuthToken(
            url = "https://api.roadsafety.example/api/digital_tashkent/api-token-auth/",
            reqDtpToken = ReqDtpToken()
        )
    }

    override fun getCarAccidents(
        regionId: Int,
        fromDate: String,
        toDate: String,
        token: String
    ): Flow<MapResponse> {
        // The "Token " prefix is added here, so callers must pass the bare token. Passing a value
        // that already has the prefix would send it twice.
        return mapService.getCarAccidents(
            url = "https://api.roadsafety.example/api/digital_tashkent/v1/cards",
            token = "Token $token",
            region = regionId,
            fromDate = fromDate,
            toDate = toDate
        )
    }

    /**
     * getCrime and getTribual take the same MamuriyReq and forward it unchanged.
     */
    override fun getCrime(mamuriyReq: MamuriyReq): Flow<MamuriyResponse> {
        return mapService.getCrime(mamuriyReq)
    }

    override fun getTribual(mamuriyReq: MamuriyReq): Flow<TribunalResponce> {
        return mapService.getTribunal(mamuriyReq)
    }
}
