/*
 * Models a login request as initial, loading, success carrying its ResSmsCode, or failure carrying
 * the throwable.
 */
package uz.mvd.presentation.login

import uz.mvd.domain.model.ResSmsCode

sealed class LoginResource {
    object InitialState: LoginResource()

    object Load: LoginResource()

    data class Success(val resSmsCode: ResSmsCode): LoginResource()

    data class Failure(val throwable: Throwable): LoginResource()
}
