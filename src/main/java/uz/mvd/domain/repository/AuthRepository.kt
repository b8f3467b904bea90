/*
 * AuthRepository declares the sign-in calls, each delivering its server response as a Flow. login
 * sends name, phone, device id and location, and returns a ResSmsCode. checkVerificationCode sends
 * a ReqSmsChecker with the same profile fields and returns a LoginResponse.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.LoginResponse
import uz.mvd.domain.model.Region
import uz.mvd.domain.model.ReqSmsChecker
import uz.mvd.domain.model.ResSimpleUser
import uz.mvd.domain.model.ResSmsCode

interface AuthRepository {

    fun simpleUser(): Flow<ResSimpleUser>

    /**
     * region, district and quarter are nullable, so a caller may leave any level unset.
     */
    fun login(
        region: Region?,
        district: Region?,
        quarter: Region?,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        deviceId: String
    ): Flow<ResSmsCode>

    /**
     * Unlike in login, firstName and lastName are nullable here.
     */
    fun checkVerificationCode(
        reqSmsChecker: ReqSmsChecker,
        region: Region?,
        district: Region?,
        quarter: Region?,
        firstName: String?,
        lastName: String?
    ): Flow<LoginResponse>
}
