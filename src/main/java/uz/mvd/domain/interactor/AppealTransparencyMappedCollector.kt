/*
 * Wraps each region list from upstream in Result.success and forwards it unchanged, one downstream
 * emission per upstream value.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

class AppealTransparencyMappedCollector(private val collector: FlowCollector<Result<List<Region>>>, private val outer: AppealTransparencyMappedFlow) : FlowCollector<List<Region>> {
    override suspend fun emit(value: List<Region>) {
        collector.emit(Result.success(value))
    }
}
