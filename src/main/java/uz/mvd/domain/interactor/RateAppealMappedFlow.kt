package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps each value of the upstream [Flow] in a successful [Result]. */
class RateAppealMappedFlow(private val upstream: Flow<Any?>) : Flow<Result<Any?>> {
  override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
    upstream.collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        // Values pass without a cast, so a null upstream value becomes a success holding null.
        collector.emit(Result.success<Any?>(value))
      }
    })
  }
}
