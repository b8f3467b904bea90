/*
 * Retrofit calls that list links and fetch one link scoped to a mahalla, both with the
 * Authorization header.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import uz.mvd.domain.model.LinkResponse

interface LinkService {

    @GET("api/v1/link")
    fun getLinks(
        @Header("Authorization") token:String
    ): Flow<List<LinkResponse>>

    /**
     * linkId fills the path and mahallaId the query, e.g. 5 and 12 give
     * api/v1/link/5?mahallaId=12.
     */
    @GET("api/v1/link/{linkId}")
    fun getInsideLink(
        @Header("Authorization") token:String,
        @Path("linkId") linkId: Int,
        @Query("mahallaId")  mahallaId: Int
    ): Flow<LinkResponse>
}
