/*
 * Turns each value of the view model's rateAppealRequest into a stream of rating states for the
 * UI. A non-null request starts the interactor's rateAppeal flow, which emits Load first, then
 * Success or Failure, and clears the request when it ends. A null request yields nothing. An
 * unauthorized error navigates to login instead of emitting a state.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class RateAppealLiveDataProvider(
    private val model: AppealFragmentViewModel
) : (() -> LiveData<RateResource>) {

    override fun invoke(): LiveData<RateResource> {
        // switchMap drops the LiveData built for the previous request whenever a new request value
        // arrives.
        return Transformations.switchMap(model.rateAppealRequest) { request ->
            val flow: Flow<RateResource> = if (request != null) {
                model.appealInteractor.rateAppeal()
                    .map { result ->
                        if (result.isSuccess) {
                            RateResource.Success
                        } else {
                            // A failed Result always holds an exception, so checkNotNull only
                            // unwraps it.
                            RateResource.Failure(
                                throwable = checkNotNull(result.exceptionOrNull())
                            )
                        }
                    }
                    .catch { e ->
                        if (e is UnauthorizedHttpException) {
                            model.globalNavController.navigate(R.id.action_global_to_loginFragment)
                        } else {
                            emit(
                                value = RateResource.Failure(
                                    throwable = e
                                )
                            )
                        }
                    }
                    .onStart {
                        emit(value = RateResource.Load)
                    }
                    .onCompletion {
                        // Reset the request so the rating is not repeated on re-observation
                        model.rateAppealRequest.value = null
                    }
            } else {
                // A null request, including the reset done on completion, gives a LiveData that
                // never emits.
                emptyFlow()
            }
            // Collection is tied to the view model's job, so it stops once that scope is
            // cancelled.
            flow.asLiveData(context = model.viewModelScope.coroutineContext)
        }
    }

}
