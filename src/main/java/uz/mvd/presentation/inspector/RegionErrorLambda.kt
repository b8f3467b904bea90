/*
 * Error handler for the region flow. An UnauthorizedHttpException sends global navigation to the
 * login screen, and any other error is emitted downstream as Failure.
 */
package uz.mvd.presentation.inspector

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class RegionErrorLambda(
    private val owner: RegionLiveDataLambda
) : suspend (FlowCollector<InspectorResource>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<InspectorResource>,
        cause: Throwable
    ) {
        // Nothing is emitted on this path, so the stream ends without a Failure.
        if (cause is UnauthorizedHttpException) {
            owner.viewModel.globalNavController.navigate(
                R.id.action_global_to_loginFragment
            )
        } else collector.emit(
            InspectorResource.Failure(cause)
        )
    }
}
