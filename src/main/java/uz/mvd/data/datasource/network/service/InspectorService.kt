/*
 * Retrofit calls for regions, districts, mahallas and inspectors. The three list lookups carry no
 * Authorization header, while inspector lookup and rating do.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import uz.mvd.domain.model.MyInspectorDetailResponse
import uz.mvd.domain.model.Region

interface InspectorService {
    @GET("api/v1/region")
    fun getRegions(
    ): Flow<List<Region>>

    /**
     * These lookups all send their argument under the query key id, e.g. getDistricts(7) requests
     * api/v1/district?id=7.
     */
    @GET("api/v1/district")
    fun getDistricts(
        @Query(value = "id") regionId : Int
    ): Flow<List<Region>>

    @GET("api/v1/mahalla")
    fun getQuarters(
        @Query(value = "id") districtId:Int
    ): Flow<List<Region>>

    @GET("api/v1/inspector")
    fun getInspectorDetail(
        @Header("Authorization") token: String,
        @Query(value = "id")quarterId: Int
    ): Flow<List<MyInspectorDetailResponse>>

    /**
     * POST with only query parameters and no body, e.g. id 3 and rate 5 give
     * api/v1/inspector?id=3&rate=5.
     */
    @POST("api/v1/inspector")
    fun setRateInspector(
        @Header("Authorization") token: String,
        @Query(value = "id")id: Int,
        @Query(value = "rate")rate: Int
    ):Flow<MyInspectorDetailResponse>
}
