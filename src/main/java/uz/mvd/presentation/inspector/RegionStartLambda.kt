/*
 * Start handler that emits Load before the region flow yields its first result.
 */
package uz.mvd.presentation.inspector

import kotlinx.coroutines.flow.FlowCollector

internal class RegionStartLambda : suspend (FlowCollector<InspectorResource>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InspectorResource>) {
        collector.emit(InspectorResource.Load)
    }
}
