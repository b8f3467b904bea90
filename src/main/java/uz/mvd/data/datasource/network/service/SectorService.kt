/*
 * Retrofit calls for a mahalla's appeals: common questions, a paged list of answered appeals,
 * sending, reading and rating an appeal, four lookup lists, and file upload and download. Every
 * call except the two file calls passes the Authorization header unchanged.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import uz.mvd.domain.model.AppealDTO
import uz.mvd.domain.model.AppealListResponse
import uz.mvd.domain.model.FaqItem
import uz.mvd.domain.model.Region

interface SectorService {


    @GET("api/v1/common-appeal")
    fun getFAQs(
        @Header("Authorization") token: String,
        @Query("mahallaId") id: Int
    ): Flow<List<FaqItem>>

    /**
     * Both values go into the query, e.g. 12 and 2 give
     * api/v1/appeal/with-response?mahallaId=12&page=2.
     */
    @GET("api/v1/appeal/with-response")
    fun getAppealList(
        @Header("Authorization") token: String,
        @Query("mahallaId") id: Int,
        @Query("page") page: Int
    ): Flow<AppealListResponse>

    /**
     * The reply is typed Any, so callers that need its fields must cast it.
     */
    @POST("api/v1/appeal")
    fun sendAppeal(
        @Header("Authorization") token: String,
        @Body dto: AppealDTO
    ): Flow<Any>

    /**
     * This lookup and the next three all return items of the same type, Region.
     */
    @GET("api/v1/appeal-type")
    fun getAppealType(
        @Header("Authorization") token: String
    ): Flow<List<Region>>

    @GET("api/v1/applicant-status")
    fun getApplicantStatus(
        @Header("Authorization") token: String
    ): Flow<List<Region>>

    @GET("api/v1/gender")
    fun getGender(
        @Header("Authorization") token: String
    ): Flow<List<Region>>

    @GET("api/v1/appeal-transparency")
    fun getAppealTransparency(
        @Header("Authorization") token: String
    ): Flow<List<Region>>

    @GET("api/v1/appeal/{id}")
    fun getResult(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Flow<AppealDTO>

    /**
     * PUT with the rating in the count query, e.g. id 9 and count 4 give
     * api/v1/appeal-response/rate/9?count=4.
     */
    @PUT("api/v1/appeal-response/rate/{id}")
    fun rateAppeal(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("count") count: Int,
    ):Flow<Any>

    /**
     * The caller builds the Part, including its form name, file name and media type; no
     * Authorization header is sent.
     */
    @Multipart
    @POST("api/v1/file/upload")
    fun uploadImage(@Part filePart: MultipartBody.Part): Flow<ResponseBody>

    /**
     * Same file path as DocumentService.getDownloadFile. The raw body must be read fully or
     * closed.
     */
    @GET("api/v1/file/{fileId}")
    fun getDownloadFile(
        @Path("fileId") fileId: String
    ): Flow<ResponseBody>

}
