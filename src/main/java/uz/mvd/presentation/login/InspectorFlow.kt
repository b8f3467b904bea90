/*
 * Wraps a flow of list results so that collecting it sends the upstream through an
 * InspectorCollector, which turns every Result into an InspectorResource.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.presentation.inspector.InspectorResource

class InspectorFlow(
    private val upstream:Flow<Result<List<*>>>
):Flow<InspectorResource> {
    override suspend fun collect(collector: FlowCollector<InspectorResource>) {
        upstream.collect(InspectorCollector(collector,this))
    }
}
