/*
 * Forwards each upstream value to the wrapped collector as a successful Result.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

class SendAppealMapCollector(private val collector: FlowCollector<Result<Any>>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(Result.success(value))
    }
}
