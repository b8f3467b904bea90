/*
 * Turns a caught throwable into a single Result.failure emitted downstream, so appeal-list
 * collectors receive errors as values.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.AppealDTO

private class AppealListCatchHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<AppealDTO>>>,
        e: Throwable,
    ) {
        collector.emit(Result.failure(e))
    }
}
