/*
 * Emits a single Load state, usable as an onStart block before results arrive.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.presentation.inspector.InspectorResource

class AppealTypeLoad: suspend (FlowCollector<InspectorResource>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InspectorResource>) = collector.emit(InspectorResource.Load)
}
