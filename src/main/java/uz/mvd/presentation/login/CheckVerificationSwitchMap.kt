/*
 * Turns a verification request signal into a stream of SMS check states for the login view model,
 * which it reaches through the initializer. A null request gives an empty stream. Otherwise it
 * calls the interactor's checkVerificationCode, emits Load first, then maps each Result to Success
 * or Failure. On an unauthorized error it navigates to login; any other error becomes a Failure.
 * When the stream ends, it clears the view model's request so a later check can start.
 */
package uz.mvd.presentation.login

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class CheckVerificationSwitchMap(
   private val initializer: CheckVerificationLiveDataFunction
) : Function<Unit?, LiveData<SmsResource>> {
   override fun apply(request: Unit?): LiveData<SmsResource> {
      // A null request makes no call. The onCompletion step below sets the request back to null,
      // so clearing it does not start another check.
      return (if (request == null) emptyFlow<SmsResource>()
      else initializer.viewModel.loginInteractor.checkVerificationCode()
         .map { result ->
            if (result.isSuccess) SmsResource.Success(result.getOrThrow())
            else SmsResource.Failure(
               checkNotNull(result.exceptionOrNull())
            )
         }
         .catch { e ->
            if (e is UnauthorizedHttpException) {
               // An unauthorized error emits no Failure, so observers see only Load before the app
               // leaves for the login screen.
               initializer.viewModel.globalNavController
                  .navigate(R.id.action_global_to_loginFragment)
            } else {
               // Emitting here turns the error into a normal value, and the stream then completes
               // instead of failing.
               emit(SmsResource.Failure(e))
            }
         }
         .onStart { emit(SmsResource.Load) }
         .onCompletion { initializer.viewModel.checkVerificationCodeRequest.value = null }).asLiveData(
         initializer.viewModel.viewModelScope.coroutineContext
      )
   }
}
