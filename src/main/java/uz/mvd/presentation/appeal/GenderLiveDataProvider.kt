/*
 * Turns each non-null value posted to the view model's gender request into a LiveData stream of
 * loading, success and failure states for the gender lookup. Because of switchMap, a new request
 * drops the previous inner LiveData. The inner flow emits Load first and then maps each Result to
 * Success or Failure. An unauthorized error navigates to the login screen instead of emitting
 * anything, and completion resets the request to null.
 */
package uz.mvd.presentation.appeal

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
import uz.mvd.presentation.inspector.InspectorResource

/**
 * Used as a function value; each invoke builds a fresh LiveData chain over genderRequest.
 */
internal class GenderLiveDataProvider(
    private val viewModel: AppealFragmentViewModel,
) : () -> LiveData<InspectorResource> {

    override fun invoke(): LiveData<InspectorResource> = viewModel.genderRequest.switchMap { value ->
        (
            if (value != null) {
                viewModel.appealInteractor.getGender()
                    .map { result ->
                        result.fold(
                            onSuccess = { InspectorResource.Success(it) },
                            onFailure = { throwable -> InspectorResource.Failure(throwable) }
                        )
                    }
                    .catch { throwable ->
                        when (throwable) {
                            is UnauthorizedHttpException -> viewModel.globalNavController.navigate(
                                R.id.action_global_to_loginFragment
                            )
                            else -> emit(InspectorResource.Failure(throwable))
                        }
                    }
                    .onStart { emit(InspectorResource.Load) }
                    // Clear the request so a new one can trigger the next load
                    .onCompletion { viewModel.genderRequest.value = null }
            } else {
                // A null request, including the reset done in onCompletion, yields an empty flow,
                // so no fetch runs and nothing is emitted.
                emptyFlow()
            }
        ).asLiveData(viewModel.viewModelScope.coroutineContext)
    }
}
