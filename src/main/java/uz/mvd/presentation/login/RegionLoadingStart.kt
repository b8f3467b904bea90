/*
 * Emits Load to the given collector, shaped to serve as a flow's start action.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.presentation.inspector.InspectorResource

internal class RegionLoadingStart: suspend (FlowCollector<InspectorResource>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<InspectorResource>) {
    collector.emit(InspectorResource.Load)
  }
}
