/*
 * Adapts a RateResource collector to accept Result<Unit>, forwarding success as
 * RateResource.Success and failure as Failure with its throwable.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector

class RateAppealResultCollector(
    private val downstream: FlowCollector<RateResource>,
    private val parent: kotlinx.coroutines.flow.Flow<RateResource>,
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        downstream.emit(
            value.fold(
                onSuccess = { RateResource.Success },
                onFailure = { throwable -> RateResource.Failure(throwable) }
            )
        )
    }
}
