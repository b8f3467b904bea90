/*
 * Turns a caught throwable into a single Result.failure emitted to a region-list collector, so
 * errors arrive as values.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

private class AppealTransparencyCatchHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<Region>>>,
        e: Throwable,
    ) {
        collector.emit(Result.failure(e))
    }
}
