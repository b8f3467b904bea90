/*
 * Builds the LiveData that reports an inspector rating. Each non-null value of the view model's
 * inspectorRateRequest starts setInspectorRate on the interactor, emits Load first and then maps
 * each Result to Success or Failure. When the call finishes, the request is reset to null, and the
 * null value maps to an empty stream, so the call does not repeat.
 */
package uz.mvd.presentation.inspector

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.model.MyInspectorDetailResponse

internal class InspectorRateLiveDataLambda(
    private val viewModel: InspectorListFragmentViewModel
) : () -> LiveData<InspectorsResource> {
    override fun invoke(): LiveData<InspectorsResource> {
        // switchMap drops the LiveData of the previous request when a new value arrives, so
        // observers see only the latest request's states.
        return viewModel.inspectorRateRequest.switchMap {
            val flow: Flow<InspectorsResource> = if (it != null) {
                viewModel.inspectorInteractor.setInspectorRate()
                    .map<Result<MyInspectorDetailResponse>, InspectorsResource> { result ->
                        if (result.isSuccess) {
                            InspectorsResource.Success(result.getOrThrow())
                        } else {
                            // A failed Result always carries its exception, so checkNotNull does
                            // not throw here.
                            InspectorsResource.Failure(checkNotNull(result.exceptionOrNull()))
                        }
                    }
                    .catch { throwable ->
                        if (throwable is UnauthorizedHttpException) {
                            // Expired session: send the user back to the login screen
                            viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
                        } else {
                            // Errors thrown upstream other than UnauthorizedHttpException become
                            // Failure. An unauthorized error navigates to login and emits nothing.
                            emit(InspectorsResource.Failure(throwable))
                        }
                    }
                    .onStart {
                        emit(InspectorsResource.Load)
                    }
                    .onCompletion {
                        // Clear the request so the next rating triggers a new call
                        viewModel.inspectorRateRequest.value = null
                    }
            } else {
                emptyFlow()
            }
            // Collection runs in the view model scope's context.
            flow.asLiveData(viewModel.viewModelScope.coroutineContext)
        }
    }
}
