package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/** Wraps each [ResponseBody] of the upstream [Flow] in a successful [Result]. */
class ResultImageAppealMappedFlow(private val upstream: Flow<Any?>) : Flow<Result<ResponseBody>> {
  override suspend fun collect(collector: FlowCollector<Result<ResponseBody>>) {
    upstream.collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        // A null or non-ResponseBody value makes the cast throw, which escapes collect rather than
        // becoming a failure.
        collector.emit(Result.success<ResponseBody>(value as ResponseBody))
      }
    })
  }
}
