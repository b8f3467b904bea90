/*
 * Wraps each region list from upstream in Result.success and passes it on, one downstream emission
 * per upstream value.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

class AppealTypeMappedCollector(private val collector: FlowCollector<Result<List<Region>>>, private val outer: AppealTypeMappedFlow) : FlowCollector<List<Region>> {
    override suspend fun emit(value: List<Region>) {
        collector.emit(Result.success(value))
    }
}
