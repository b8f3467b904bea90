/*
 * Builds login state LiveData from the view model: each non-null login request runs the
 * interactor's login flow, which emits Load first and then the mapped LoginResource, while a null
 * request yields an empty flow.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.domain.model.ResSmsCode

internal class LoginAuthentication(
    private val viewModel: LoginFragmentViewModel
) : () -> LiveData<LoginResource> {

    override fun invoke(): LiveData<LoginResource> = viewModel.loginRequest.switchMap { request ->
        when{
            request != null -> viewModel.loginInteractor.login()
                .loadLoginResource()
                .onCompletion {
                    // Resetting the request to null makes switchMap move to the empty flow, so a
                    // later non-null request starts a fresh login.
                    viewModel.loginRequest.value = null
                }
            else -> emptyFlow<LoginResource>()
        }.asLiveData(viewModel.viewModelScope.coroutineContext)
    }

    private fun Flow<Result<ResSmsCode>>.loadLoginResource(): Flow<LoginResource> =
        LoginAuthenticationFlow(this).onStart {
            emit(LoginResource.Load)
        }
}
