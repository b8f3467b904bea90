/*
 * Maps each non-null resultAppealRequest value to a LiveData that emits Load, then the results of
 * ResultAppealFlow over the interactor's resultAppeal call, with errors passed to
 * ResultAppealCatchHandler.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class AppealResultLiveDataProvider(
    val viewModel: AppealFragmentViewModel
) : Function0<LiveData<ResultAppealResource?>> {
    override fun invoke(): LiveData<ResultAppealResource?> {
        return viewModel.resultAppealRequest.switchMap {
            (if (it != null) {
                ResultAppealFlow(viewModel.appealInteractor.resultAppeal())
                    .catch { with(ResultAppealCatchHandler(viewModel)) { handle(it) } }
                    .onStart { emit(ResultAppealResource.Load) }
                    .onCompletion { viewModel.resultAppealRequest.value = null }
            } else {
                // Clearing the request on completion lands here, which yields an empty source
                // instead of a repeat call.
                emptyFlow()
            }).asLiveData(viewModel.viewModelScope.coroutineContext)
        }
    }
}
