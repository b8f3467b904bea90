/*
 * Adapts a flow of Result<List<Region>> into InspectorResource values. Each upstream result is
 * emitted in order, one for one, as Success with its regions or as Failure with its exception.
 */
package uz.mvd.presentation.inspector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import uz.mvd.domain.model.Region

internal class QuarterMappedFlow(
    private val source: Flow<Result<List<Region>>>
) : Flow<InspectorResource> {

    override suspend fun collect(collector: FlowCollector<InspectorResource>) {
        source.collect { value ->
            collector.emit(
                if (value.isSuccess) {
                    // The empty-list default is never used, because this branch runs only when the
                    // Result succeeded.
                    InspectorResource.Success(value.getOrDefault(emptyList()))
                } else {
                    InspectorResource.Failure(requireNotNull(value.exceptionOrNull()))
                }
            )
        }
    }
}
