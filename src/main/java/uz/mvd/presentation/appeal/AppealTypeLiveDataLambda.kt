/*
 * Turns each non-null value of the view model's appeal type request into a fetch of appeal types
 * as LiveData: Load first, then Success or Failure, a jump to login on an unauthorized error, then
 * a reset of the request to null.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.presentation.inspector.InspectorResource

internal class AppealTypeLiveDataLambda(
    private val model: AppealFragmentViewModel
) : () -> LiveData<InspectorResource> {
    /**
     * Each change of the request swaps in a new inner LiveData and drops the old one.
     */
    override fun invoke() : LiveData<InspectorResource> = model.appealTypeRequest.switchMap {
        // A null request gives an empty flow, so the reset after completion emits nothing new.
        val data = it?.run {
            model.appealInteractor.getAppealType()
                .map { result ->
                    if (result.isSuccess) {
                        InspectorResource.Success(result.getOrDefault(emptyList()))
                    } else {
                        // A failed Result always carries an exception, so checkNotNull does not
                        // throw here.
                        InspectorResource.Failure(checkNotNull(result.exceptionOrNull()))
                    }
                }
                .catch { error ->
                    when (error) {
                        is UnauthorizedHttpException -> model.globalNavController.navigate(
                            uz.mvd.R.id.action_global_to_loginFragment
                        )

                        else -> emit(InspectorResource.Failure(error))
                    }
                }
                .onStart { emit(InspectorResource.Load) }
                // Clear the request so it can be triggered again
                .onCompletion { model.appealTypeRequest.value = null }
        } ?: emptyFlow()
        data.asLiveData(model.viewModelScope.coroutineContext)
    }
}
