/*
 * Maps each regionRequest value to a LiveData of InspectorResource. A non-null Unit starts a
 * region load with loading, error and completion handling, while null gives an empty source.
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
import uz.mvd.presentation.inspector.InspectorResource

class RegionSwitchMapFunction(
    val provider: RegionLiveDataProvider
) : Function<Unit?, LiveData<InspectorResource>> {
    override fun apply(input: Unit?): LiveData<InspectorResource> {
        // The null set in onCompletion lands here and produces no emissions, so resetting the
        // request does not start another load.
        return (if (input != null) {
            RegionResultFlow(provider.viewModel.loginInteractor.getRegions())
                .catch(RegionErrorHandler(provider.viewModel))
                .onStart(RegionLoadingStart())
                .onCompletion {
                    // Reset the request so a later trigger starts a new load
                    provider.viewModel.regionRequest.value = null
                }
        } else emptyFlow())
            .asLiveData(provider.viewModel.viewModelScope.coroutineContext)
    }
}
