/*
 * Adapts a downstream InspectorResource collector to accept region-list results, folding each
 * Result into Success with the list or Failure with the exception and forwarding it one-for-one.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

internal class RegionResultCollector(
  private val flowCollector: FlowCollector<InspectorResource>
): FlowCollector<Result<List<Region>>> {

  override suspend fun emit(value: Result<List<Region>>) {
    val inspectorResource = value.fold(
      onSuccess = { InspectorResource.Success(it) },
      onFailure = { InspectorResource.Failure(it) }
    )

    flowCollector.emit(inspectorResource)
  }
}
