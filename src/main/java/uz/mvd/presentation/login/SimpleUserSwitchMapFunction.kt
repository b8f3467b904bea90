/*
 * Maps each simpleUserRequest value to a LiveData of SimpleUserResource. A non-null Unit loads the
 * simple user, emitting Load first and then Success or Failure, while null gives an empty source.
 */
package uz.mvd.presentation.login

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

class SimpleUserSwitchMapFunction(
    private val provider: SimpleUserLiveDataProvider
) : Function<Unit?, LiveData<SimpleUserResource>> {
    override fun apply(input: Unit?): LiveData<SimpleUserResource> {
        return (if (input != null) {
            SimpleUserResourceFlow(provider.viewModel.loginInteractor.getSimpleUser())
                .catch {
                    // An UnauthorizedHttpException emits nothing and sends the global controller
                    // to the login fragment. Any other error becomes a Failure.
                    if (it is UnauthorizedHttpException) {
                        provider.viewModel.globalNavController.navigate(
                            R.id.action_global_to_loginFragment
                        )
                    } else emit(SimpleUserResource.Failure(it))
                }
                .onStart { emit(SimpleUserResource.Load) }
                .onCompletion { provider.viewModel.simpleUserRequest.value = null }
        } else emptyFlow())
            .asLiveData(provider.viewModel.viewModelScope.coroutineContext)
    }
}
