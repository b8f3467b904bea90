/*
 * Adapts a flow of Result values for the driver license into screen states, emitting exactly one
 * Success or Failure for each upstream Result, in the same order, inside the caller's own
 * collection.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResDriverLicense

class DriverLicenseFlow(private val source: Flow<Result<ResDriverLicense>>): Flow<DLResource> {
    override suspend fun collect(collector: FlowCollector<DLResource>) {
        source.collect(
            object : FlowCollector<Result<ResDriverLicense>>
            {
                override suspend fun emit(value: Result<ResDriverLicense>)
                {
                    collector.emit(
                        when
                        {
                            value.isSuccess -> DLResource.Success(
                                value.getOrThrow()
                            )
                            else->
                            {
                                // A Result that is not a success always holds an exception, so
                                // checkNotNull does not throw here; for example
                                // Result.failure(IOException) becomes Failure(IOException).
                                // Exceptions thrown by the source itself are not caught and leave
                                // collect.
                                DLResource.Failure(
                                    checkNotNull(value.exceptionOrNull())
                                )
                            }
                        }
                    )
                }
            }
        )
    }
}
