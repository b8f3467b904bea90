/*
 * Delegates to the given region-result flow, mapped so each Result becomes Success or Failure;
 * unlike the quarter provider, it adds no Load state or error handling.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

internal class RegionResultFlow(
  private val latestFlow: Flow<Result<List<Region>>>
): Flow<InspectorResource> by latestFlow
  .map<Result<List<Region>>, InspectorResource>({
    it.fold(
      onSuccess = { InspectorResource.Success(it) },
      onFailure = { InspectorResource.Failure(it) }
    )
  })
