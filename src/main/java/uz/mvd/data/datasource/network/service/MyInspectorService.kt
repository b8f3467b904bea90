/*
 * Authorised GET of a mahalla by id. The result is typed Any, so callers must cast whatever the
 * converter builds.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MyInspectorService {
    @GET("api/v1/mahalla/{id}")
    fun getInspectorInfo(
        @Header("Authorization") accessToken: String,
        @Path("id") id: Int
    ): Flow<Any>
}
