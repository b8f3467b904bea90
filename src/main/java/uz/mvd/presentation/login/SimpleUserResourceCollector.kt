/*
 * Lets a collector of SimpleUserResource accept Result<ResSimpleUser>, turning a success into
 * Success and a failure into Failure.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResSimpleUser

class SimpleUserResourceCollector(
    private val collector: FlowCollector<SimpleUserResource>
) : FlowCollector<Result<ResSimpleUser>> {
    override suspend fun emit(value: Result<ResSimpleUser>) {
        collector.emit(
            if (value.isSuccess) {
                value.getOrThrow().let {
                    SimpleUserResource.Success(it)
                }
            } else {
                // A failed Result always holds an exception, so checkNotNull does not throw here.
                checkNotNull(value.exceptionOrNull()).let {
                    SimpleUserResource.Failure(it)
                }
            }
        )
    }
}
