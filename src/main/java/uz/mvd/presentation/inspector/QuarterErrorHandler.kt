/*
 * Error callback for the quarter flow. An UnauthorizedHttpException sends the global navigation to
 * the login screen and emits nothing, and any other error is emitted to the collector as
 * InspectorResource.Failure.
 */
package uz.mvd.presentation.inspector

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class QuarterErrorHandler(
    private val switchMap: QuarterSwitchMap
) : suspend (FlowCollector<InspectorResource>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<InspectorResource>, error: Throwable?) {
        if (error is UnauthorizedHttpException) {
            switchMap.owner.viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
        } else {
            // A null error fails requireNotNull with IllegalArgumentException instead of emitting.
            collector.emit(InspectorResource.Failure(requireNotNull(error)))
        }
    }
}
