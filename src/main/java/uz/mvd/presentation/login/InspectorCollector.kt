/*
 * Turns each upstream Result of a list into an InspectorResource and passes it on: Success gets
 * the list cast to regions, and Failure gets the exception.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

class InspectorCollector(
    private val collector: FlowCollector<InspectorResource>,
    private val outer: InspectorFlow
): FlowCollector<Result<List<*>>> {
    override suspend fun emit(value: Result<List<*>>) {
        val mapped = when(value.isSuccess){
            // Because the result is known to be a success, getOrDefault returns the stored list
            // and never the empty default.
            true -> InspectorResource.Success(value.getOrDefault(emptyList<Any?>()) as List<Region>)
            else -> InspectorResource.Failure(checkNotNull(value.exceptionOrNull()))
        }
        collector.emit(mapped)
    }
}
