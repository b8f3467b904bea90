/*
 * Turns each inspectorsRequest value into a LiveData of InspectorsResource. A non-null request
 * runs the interactor's getInspectorDetail flow, which emits Load first and then a Success or
 * Failure for each result. A null request yields an empty source, and every finished load resets
 * the request to null.
 */
package uz.mvd.presentation.inspector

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

internal class InspectorsSwitchMapFunction(
    private val provider: InspectorsLiveDataProvider
) : Function<Unit?, LiveData<InspectorsResource>> {

    override fun apply(request: Unit?): LiveData<InspectorsResource> {
        val flow =
            if (request != null) {
                provider.viewModel.inspectorInteractor.getInspectorDetail()
                    .map { result ->
                        if (result.isSuccess) {
                            InspectorsResource.Success(result.getOrThrow())
                        } else {
                            // A failed Result always carries its exception, so requireNotNull does
                            // not throw here.
                            InspectorsResource.Failure(requireNotNull(result.exceptionOrNull()))
                        }
                    }
                    .catch {
                        // catch only sees exceptions thrown upstream, by the interactor flow or
                        // the map; an unauthorized one navigates to login and emits nothing.
                        if (it is UnauthorizedHttpException) {
                            provider.viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
                        } else {
                            emit(InspectorsResource.Failure(it))
                        }
                    }
                    .onStart {
                        emit(InspectorsResource.Load)
                    }
                    .onCompletion {
                        // Runs after success, failure or cancellation; the null makes switchMap
                        // call apply(null) and swap in an empty source.
                        provider.viewModel.inspectorsRequest.value = null
                    }
            } else {
                emptyFlow()
            }

        // The LiveData collects the flow in viewModelScope's context once it has an active
        // observer.
        return flow.asLiveData(provider.viewModel.viewModelScope.coroutineContext)
    }
}
