/*
 * Completion handler for the region flow: whatever the cause, including an error, it resets the
 * view model's regionRequest to null.
 */
package uz.mvd.presentation.inspector

import kotlinx.coroutines.flow.FlowCollector

internal class RegionCompletionLambda(
    private val owner: RegionLiveDataLambda
) : suspend (FlowCollector<InspectorResource>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<InspectorResource>,
        cause: Throwable?
    ) {
        owner.viewModel.regionRequest.value = null
    }
}
