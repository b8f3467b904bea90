/*
 * Wraps a flow of Result<AppealDTO> and re-emits each item, in order, as Success with the DTO or
 * Failure with its exception.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.AppealDTO

internal class ResultAppealFlow(
    private val flow: Flow<Result<AppealDTO>>
) : Flow<ResultAppealResource> {

    override suspend fun collect(collector: FlowCollector<ResultAppealResource>) {
        flow.collect {
            collector.emit(
                value = if (it.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was already checked.
                    ResultAppealResource.Success(appealDTO = it.getOrThrow())
                } else {
                    ResultAppealResource.Failure(
                        throwable = checkNotNull(it.exceptionOrNull())
                    )
                }
            )
        }
    }
}
