package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

/** Emits a caught error downstream as a failed [Result]. */
internal class RateAppealCatchHandler  {
    /**
     * Result is covariant, so a failure typed as Nothing fits Result<Any?>.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, error: Throwable)
            = collector.emit(Result.failure<Nothing>(error))
}
