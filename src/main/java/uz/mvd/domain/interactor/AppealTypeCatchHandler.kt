/*
 * Turns a caught throwable into a single Result.failure emitted to a region-list collector, so
 * failures become ordinary values.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

private class AppealTypeCatchHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<Region>>>,
        e: Throwable,
    ) {
        collector.emit(Result.failure(e))
    }
}
