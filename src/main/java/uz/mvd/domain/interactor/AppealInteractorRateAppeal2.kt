package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

/** Emits a caught error downstream as a failed [Result]. */
internal class AppealInteractorRateAppeal2  {
    /**
     * Result is covariant, so a failure typed as Nothing fits Result<Any?>.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, `it`: Throwable)
            = collector.emit(Result.failure<Nothing>(`it`))
}
