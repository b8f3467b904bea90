/*
 * Turns each value posted to the view model's region request into a LiveData stream of region load
 * states. Each new request starts a fresh load through the view model's interactor.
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

/** Loads the regions of [InspectorListFragmentViewModel] each time a region request is posted. */
internal class RegionLiveDataLambda(
    val viewModel: InspectorListFragmentViewModel
) : () -> LiveData<InspectorResource> {

    /**
     * switchMap drops the previous request's LiveData when a new value arrives, so only the latest
     * load reaches observers.
     */
    override fun invoke(): LiveData<InspectorResource> =
        viewModel.regionRequest.switchMap { value ->
            val flow: Flow<InspectorResource> = if (value != null) {
                // Each result becomes Empty for an empty list, Success for a non-empty one, or
                // Failure. Load is emitted before the first result, and thrown errors and
                // completion are handed to the given lambdas.
                viewModel.inspectorInteractor.getRegions()
                    .map { result ->
                        result.fold(
                            onSuccess = { items ->
                                if (items.isEmpty()) InspectorResource.Empty else InspectorResource.Success(items)
                            },
                            onFailure = { InspectorResource.Failure(it) }
                        )
                    }
                    .catch(RegionErrorLambda(this))
                    .onStart { emit(InspectorResource.Load) }
                    .onCompletion(RegionCompletionLambda(this))
            } else {
                // A null request yields a source that emits nothing, so observers receive no state
                // for it.
                emptyFlow()
            }
            // The flow is collected in the view model scope's coroutine context.
            flow.asLiveData(viewModel.viewModelScope.coroutineContext)
        }
}
