/*
 * Wraps the region Result flow, so collecting it routes each upstream item through RegionCollector
 * as an InspectorResource.
 */
package uz.mvd.presentation.inspector

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

internal class RegionTransformFlow(
    private val source: Flow<Result<List<Region>>>
) : Flow<InspectorResource> {
    override suspend fun collect(collector: FlowCollector<InspectorResource>) {
        source.collect(RegionCollector(collector, this))
    }
}
