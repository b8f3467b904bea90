package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.AppealDTO

/** Emits a caught error downstream as a failed [Result]. */
internal class AppealInteractorResultAppeal2  {
    /**
     * The throwable goes downstream unchanged; emit suspends until the collector accepts it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<AppealDTO>>,
        `it`: Throwable
    ) = collector.emit(Result.failure<AppealDTO>(`it`))
}
