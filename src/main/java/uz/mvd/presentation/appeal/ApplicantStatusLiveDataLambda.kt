/*
 * Loads applicant status whenever applicantStatusRequest gets a non-null value and exposes Load,
 * then Success or Failure, as LiveData, building each flow step with a private factory. An
 * unauthorized error navigates to login without emitting, and completion resets the request to
 * null.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

internal class ApplicantStatusLiveDataLambda(
    private val model: AppealFragmentViewModel
) : () -> LiveData<InspectorResource> {
    override fun invoke() = model.applicantStatusRequest.switchMap {
        val data = it?.run {
            model.appealInteractor.getApplicantStatus()
                .map(flowTransformation())
                .catch(errorHandler())
                .onStart(startHandler())
                .onCompletion(onCompletionHandler())
        } ?: emptyFlow()
        // Passing the view model scope's context ties collection to that scope's Job, so it stops
        // once the view model is cleared.
        data.asLiveData(model.viewModelScope.coroutineContext)
    }

    /**
     * Only errors other than UnauthorizedHttpException become Failure; the unauthorized case only
     * navigates, so the last emitted value stays Load.
     */
    private fun errorHandler(): suspend FlowCollector<InspectorResource>.(Throwable) -> Unit = { error ->
        when (error) {
            is UnauthorizedHttpException -> model.globalNavController.navigate(
                uz.mvd.R.id.action_global_to_loginFragment
            )

            else -> emit(InspectorResource.Failure(error))
        }
    }

    // Clear the request so it can be triggered again
    private fun onCompletionHandler(): suspend FlowCollector<InspectorResource>.(Throwable?) -> Unit = {
        model.applicantStatusRequest.value = null
    }

    /**
     * Success carries the region list; a failed Result always holds an exception, so checkNotNull
     * passes.
     */
    private fun flowTransformation(): suspend (Result<List<Region>>) -> InspectorResource = {
        if (it.isSuccess) {
            InspectorResource.Success(it.getOrDefault(emptyList()))
        } else {
            InspectorResource.Failure(checkNotNull(it.exceptionOrNull()))
        }
    }

    private fun startHandler(): suspend FlowCollector<InspectorResource>.() -> Unit = {
        emit(InspectorResource.Load)
    }
}
