/*
 * Wraps the auth network service for sign-in and stores the session in AccountAuthPreference.
 * login sends the registration request that leads to an SMS code. checkVerificationCode then
 * checks that code and saves the returned tokens along with the caller's name and region choices.
 * simpleUser and the other repositories read that stored token back.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import uz.mvd.data.datasource.network.service.AuthService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.LoginResponse
import uz.mvd.domain.model.Region
import uz.mvd.domain.model.RegisterRequest
import uz.mvd.domain.model.ReqSmsChecker
import uz.mvd.domain.model.ResSimpleUser
import uz.mvd.domain.model.ResSmsCode
import uz.mvd.domain.repository.AuthRepository

class AuthRepositoryImpl @Inject constructor(
    private val authService: AuthService,
    private val accountAuthPreference: AccountAuthPreference
) : AuthRepository {
    override fun checkVerificationCode(
        reqSmsChecker: ReqSmsChecker,
        region: Region?,
        district: Region?,
        quarter: Region?,
        firstName: String?,
        lastName: String?
    ): Flow<LoginResponse> {
        // onEach runs only when the flow is collected, once for each response. It writes the
        // preferences before the response reaches the collector, so downstream code already sees
        // the new tokens. The names and regions are stored but never sent.
        return authService.checkVerificationCode(reqSmsChecker).onEach {
            accountAuthPreference.accessToken = it.accessToken
            accountAuthPreference.refreshToken = it.refreshToken
            accountAuthPreference.firstName = firstName
            accountAuthPreference.lastName = lastName
            accountAuthPreference.region = region
            accountAuthPreference.district = district
            accountAuthPreference.quarter = quarter
        }
    }

    /**
     * Of the three regions only the quarter id is sent.
     */
    override fun login(
        region: Region?,
        district: Region?,
        quarter: Region?,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        deviceId: String
    ): Flow<ResSmsCode> {
        // quarter must not be null, because the !! throws before any request is built.
        return authService.login(
            RegisterRequest(
                quarterId = quarter!!.id,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                deviceId = deviceId
            )
        )
    }

    override fun simpleUser(): Flow<ResSimpleUser> {
        // The token is read when simpleUser is called, not when the flow is collected. If no token
        // is stored, an empty string is sent.
        return authService.simpleUser(
            accountAuthPreference.accessToken ?: ""
        )
    }
}
