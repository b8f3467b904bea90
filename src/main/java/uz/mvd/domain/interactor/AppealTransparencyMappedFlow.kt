/*
 * Adapts a region-list flow into a Result flow; each collect call re-collects upstream through a
 * new AppealTransparencyMappedCollector, which marks values as success.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

class AppealTransparencyMappedFlow(private val upstream: Flow<List<Region>>) : Flow<Result<List<Region>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<Region>>>) {
        upstream.collect(AppealTransparencyMappedCollector(collector, this))
    }
}
