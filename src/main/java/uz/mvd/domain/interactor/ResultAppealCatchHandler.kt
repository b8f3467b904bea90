package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.AppealDTO

/** Emits a caught error downstream as a failed [Result]. */
internal class ResultAppealCatchHandler  {
    /**
     * The throwable goes downstream unchanged; emit suspends until the collector accepts it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<AppealDTO>>,
        error: Throwable
    ) = collector.emit(Result.failure<AppealDTO>(error))
}
