/*
 * Retrofit calls for map data: crime and tribunal reports posted with the same request body, plus
 * a token request and an accident query whose endpoints the caller supplies as URLs.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import uz.mvd.domain.model.MamuriyReq
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.domain.model.MapResponse
import uz.mvd.domain.model.ReqDtpToken
import uz.mvd.domain.model.ResDtpToken
import uz.mvd.domain.model.TribunalResponce

interface MapService {
    @POST("api/v1/click/crime/reports")
    fun getCrime(@Body mamuriyReq: MamuriyReq): Flow<MamuriyResponse>

    @POST("api/v1/click/tribunal/reports")
    fun getTribunal(@Body mamuriyReq: MamuriyReq): Flow<TribunalResponce>

    @POST
    fun getDtpAuthToken(
        @Url url: String,
        @Body reqDtpToken: ReqDtpToken
    ) : Flow<ResDtpToken>

    /**
     * region has no default, so Kotlin callers either pass it by name or supply every argument
     * before it; pageSize defaults to 300.
     */
    @GET
    fun getCarAccidents(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int = 300,
        @Query("region")region: Int,
        @Query("date_accident__gte") fromDate: String = "",
        @Query("date_accident__lte") toDate: String = "",
    ): Flow<MapResponse>
}
