/*
 * Retrofit calls for sign-in: registering yields an SMS code response, checking the code yields a
 * login response, and a simple-user post takes an Authorization header.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import uz.mvd.domain.model.LoginResponse
import uz.mvd.domain.model.RegisterRequest
import uz.mvd.domain.model.ReqSmsChecker
import uz.mvd.domain.model.ResSimpleUser
import uz.mvd.domain.model.ResSmsCode

interface AuthService {
    @POST("auth/register")
    fun login(@Body body: RegisterRequest): Flow<ResSmsCode>

    @POST("api/v1/sms/check")
    fun checkVerificationCode(
        @Body reqSmsChecker: ReqSmsChecker
    ): Flow<LoginResponse>

    /**
     * Retrofit sends the token verbatim, so any scheme prefix must already be part of it.
     */
    @POST("api/v1/simple-user")
    fun simpleUser(@Header("Authorization") token: String): Flow<ResSimpleUser>

}
