/*
 * Turns each trigger value into a LiveData of loading, result and failure states. The states come
 * from the interactor's transparency flow, collected in the view model's coroutine context.
 */
package uz.mvd.presentation.appeal

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.presentation.inspector.InspectorResource

class AppealTransparencySwitchMap(val liveData: AppealTransparencyLiveData) :
    Function<Unit?, LiveData<InspectorResource>> {
    override fun apply(input: Unit?): LiveData<InspectorResource> {
        // A null trigger maps to an empty LiveData, so clearing the trigger leaves observers with
        // no new states.
        input ?: return emptyFlow<InspectorResource>().asLiveData(liveData.viewModel.viewModelScope.coroutineContext)

        return AppealTypeFlow(liveData.viewModel.appealInteractor.getAppealTransparency())
            .catch(AppealTypeCatch(liveData.viewModel))
            .onStart { emit(InspectorResource.Load) }
            .onCompletion { liveData.viewModel.appealTransparencyRequest.setValue(null) }
            .asLiveData(liveData.viewModel.viewModelScope.coroutineContext)
    }
}
