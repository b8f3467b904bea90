/*
 * Adapts a flow of Result region lists into InspectorResource states, mapping each success to
 * Success and each failure to Failure.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

class AppealTypeFlow(private val source: Flow<Result<List<Region>>>) : Flow<InspectorResource> {

    override suspend fun collect(collector: FlowCollector<InspectorResource>) {
        // A non-success Result always holds an exception, so checkNotNull does not throw here.
        source.collect { res -> collector.emit(if (res.isSuccess) InspectorResource.Success(res.getOrThrow()) else InspectorResource.Failure(checkNotNull(res.exceptionOrNull()))) }
    }
}
