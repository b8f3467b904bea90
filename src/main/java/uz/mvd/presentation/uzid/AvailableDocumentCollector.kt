/*
 * Turns each Result from an upstream flow into an AvailableDocumentResource: a success emits
 * Success with its value, and a failure emits Failure with its exception.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResAvailableDocument

internal class AvailableDocumentCollector(
    private val collector: FlowCollector<AvailableDocumentResource>
) : FlowCollector<Result<ResAvailableDocument>> {
    override suspend fun emit(value: Result<ResAvailableDocument>) {
        if (value.isSuccess) {
            collector.emit(AvailableDocumentResource.Success(value.getOrThrow()))
        } else {
            // A failed Result always holds an exception, so checkNotNull passes.
            collector.emit(AvailableDocumentResource.Failure(checkNotNull(value.exceptionOrNull())))
        }
    }
}
