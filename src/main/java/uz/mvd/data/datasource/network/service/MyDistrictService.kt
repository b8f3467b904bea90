/*
 * Retrofit calls for a mahalla's sector details and for rating a sector, both passing the access
 * token as the Authorization header.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import uz.mvd.domain.model.MyDistrictDetailResponse
import uz.mvd.domain.model.ResSectorRate

interface MyDistrictService {
    @GET("api/v1/mahalla/with-sektor/{id}")
    fun getDistrictInfo(
        @Header("Authorization") accessToken: String,
        @Path("id") id: Int
    ): Flow<MyDistrictDetailResponse>

    /**
     * Sends sektorId and rate only as query parameters, so Retrofit posts an empty body; e.g. 4
     * and 5 give ?id=4&rate=5.
     */
    @POST("api/v1/sektor-user/rate")
    fun setRateSector(
        @Header("Authorization") accessToken: String,
        @Query(value = "id")sektorId: Int,
        @Query(value = "rate")rate: Int
    ):Flow<ResSectorRate>


}
