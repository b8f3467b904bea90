/*
 * Retrofit calls for a user's documents: listing available ones, checking and fetching biometric
 * data, downloading stored files, and reading or sending a driver licence. All of them except the
 * download send the Authorization header as given.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import uz.mvd.domain.model.BioData
import uz.mvd.domain.model.ReqBioInfo
import uz.mvd.domain.model.ReqCheckBio
import uz.mvd.domain.model.ResAvailableDocument
import uz.mvd.domain.model.ResCheckBio
import uz.mvd.domain.model.ResDriverLicense

interface DocumentService {

    @GET("api/v1/document/available")
    fun avialableDocument(
        @Header("Authorization") token: String
    ): Flow<ResAvailableDocument>

    /**
     * Kotlin callers that omit register send register=true as a query parameter alongside the
     * body.
     */
    @POST("api/v1/document/check")
    fun checkBio(
        @Header("Authorization") token: String,
        @Body reqCheckBio : ReqCheckBio,
        @Query("register")register : Boolean = true
    ): Flow<ResCheckBio>

    @POST("api/v1/document/check-id")
    fun checkId(
        @Header("Authorization") token: String,
        @Body reqCheckBio : ReqCheckBio
    ): Flow<ResCheckBio>


    @POST("api/v1/document/get-bio")
    fun getBio(
        @Header("Authorization") token: String
    ): Flow<BioData>

    @POST("api/v1/document/get-bio")
    fun getBio(
        @Header("Authorization") token: String,
        @Body reqBioInfo: ReqBioInfo
    ): Flow<BioData>

    /**
     * Returns the raw body, which the caller must read fully or close to release the connection.
     */
    @GET("api/v1/file/{fileId}")
    fun getDownloadFile(
        @Path("fileId") fileId: String
    ): Flow<ResponseBody>

    @GET("api/v1/document/dl")
    fun getDriverLicense(
        @Header("Authorization") token: String
    ): Flow<ResDriverLicense>

    /**
     * The caller builds the RequestBody, so it chooses the content type sent to the same path that
     * getDriverLicense reads.
     */
    @POST("api/v1/document/dl")
    fun setDriverLicense(
        @Header("Authorization") token: String,
        @Body requestBody: RequestBody
    ): Flow<ResDriverLicense>

}
