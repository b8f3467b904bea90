/*
 * Completion handler that clears the view model's appeal-type trigger whatever the cause, so the
 * request can be issued again; it emits nothing.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.presentation.inspector.InspectorResource

class AppealTypeCompletion(private val viewModel: AppealFragmentViewModel) :
    suspend (FlowCollector<InspectorResource>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InspectorResource>, cause: Throwable?) {
        viewModel.appealTypeRequest.setValue(null)
    }
}
