/*
 * Adapts an untyped flow into a flow of successful Results by collecting it through
 * SendAppealMapCollector.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendAppealMapFlow(private val flow: Flow<Any>) : Flow<Result<Any>> {
    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        // Exceptions from the upstream flow still propagate out of collect; they are not wrapped
        // here.
        return flow.collect(SendAppealMapCollector(collector))
    }
}
