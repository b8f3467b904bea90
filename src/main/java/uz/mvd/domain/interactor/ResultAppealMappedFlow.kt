package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.AppealDTO

/** Wraps each [AppealDTO] of the upstream [Flow] in a successful [Result]. */
class ResultAppealMappedFlow(private val upstream: Flow<Any?>) : Flow<Result<AppealDTO>> {
  override suspend fun collect(collector: FlowCollector<Result<AppealDTO>>) {
    upstream.collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        // A null or non-AppealDTO value makes the cast throw, which escapes collect rather than
        // becoming a failure.
        collector.emit(Result.success<AppealDTO>(value as AppealDTO))
      }
    })
  }
}
