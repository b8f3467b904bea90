/*
 * Adapts each region Result into an InspectorResource and forwards it downstream. A success
 * becomes Success, with a null list replaced by an empty one, and a failure becomes Failure with
 * its exception.
 */
package uz.mvd.presentation.inspector

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

internal class RegionCollector(
    private val collector: FlowCollector<InspectorResource>,
    private val owner: RegionTransformFlow
) : FlowCollector<Result<List<Region>>> {
    override suspend fun emit(value: Result<List<Region>>) {
        collector.emit(
            if (value.isSuccess) InspectorResource.Success(
                value.getOrNull() ?: listOf()
            ) else InspectorResource.Failure(
                checkNotNull(value.exceptionOrNull())
            )
        )
    }
}
