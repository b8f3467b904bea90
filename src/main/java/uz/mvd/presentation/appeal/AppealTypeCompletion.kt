package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.presentation.inspector.InspectorResource

class AppealTypeCompletion(private val switchMap: AppealTypeSwitchMap) :
    suspend FlowCollector<InspectorResource>.(Throwable?) -> Unit {
    override suspend fun FlowCollector<InspectorResource>.invoke(cause: Throwable?) {
        // Runs after success, failure or cancellation, so a later request always starts a fresh
        // load.
        switchMap.liveData.viewModel.appealTypeRequest.setValue(null)
    }
}
