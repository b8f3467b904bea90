/*
 * States of an SMS login call: loading, success with LoginResponse, or failure.
 */
package uz.mvd.presentation.login

import uz.mvd.domain.model.LoginResponse

sealed class SmsResource {
    object Load: SmsResource()
    data class Success(val loginResponse : LoginResponse): SmsResource()
    data class Failure(val throwable: Throwable): SmsResource()
}
