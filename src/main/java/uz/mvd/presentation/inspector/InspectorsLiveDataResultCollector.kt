/*
 * Adapts a collector of InspectorsResource so it accepts Result values. Each success is forwarded
 * as Success with its value, and each failure as Failure with its exception.
 */
package uz.mvd.presentation.inspector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.MyInspectorDetailResponse

class InspectorsLiveDataResultCollector(
    private val collector: FlowCollector<InspectorsResource>,
    private val flow: Flow<InspectorsResource>
) : FlowCollector<Result<MyInspectorDetailResponse>> {
    override suspend fun emit(value: Result<MyInspectorDetailResponse>) {
        if (value.isSuccess) {
            collector.emit(InspectorsResource.Success(value.getOrThrow()))
        } else {
            // checkNotNull cannot fail, since a failed Result always holds an exception.
            collector.emit(InspectorsResource.Failure(checkNotNull(value.exceptionOrNull())))
        }
    }
}
