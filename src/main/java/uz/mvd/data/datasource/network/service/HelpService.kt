/*
 * Retrofit calls for help content: a GET of the FAQ instructions and a POST of an invite request,
 * each sending the Authorization header value unchanged and each emitting through a Flow.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import uz.mvd.domain.model.ReqHelpInvite
import uz.mvd.domain.model.ResHelpInvite
import uz.mvd.domain.model.ResInstruction

interface HelpService {

    @GET("api/v1/faq")
    fun getAll(
        @Header("Authorization" ) token: String
    ): Flow<ResInstruction>

    @POST("api/v1/help")
    fun sendInvite(
        @Header("Authorization") token:String,
        @Body reqHelpInvite: ReqHelpInvite
    ): Flow<ResHelpInvite>

}
