/*
 * Wraps a Result flow as a SimpleUserResource flow: collecting it collects the source and converts
 * each item through SimpleUserResourceCollector.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResSimpleUser

class SimpleUserResourceFlow(
    private val source: Flow<Result<ResSimpleUser>>
) : Flow<SimpleUserResource> {
    override suspend fun collect(collector: FlowCollector<SimpleUserResource>) {
        source.collect(SimpleUserResourceCollector(collector))
    }
}
