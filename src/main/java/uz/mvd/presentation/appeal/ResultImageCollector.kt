/*
 * Adapts a flow of Result<ResponseBody> into ResultImageResource values for a downstream
 * collector, reading the body's full bytes on success.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ResultImageCollector(
    private val downstream: FlowCollector<ResultImageResource?>,
    private val owner: ResultImageTransform
) : FlowCollector<Result<ResponseBody>?> {
    override suspend fun emit(value: Result<ResponseBody>?) {
        downstream.emit(
            if (value!!.isSuccess) {
                ResultImageResource.Success(value.getOrThrow().bytes())
            } else {
                ResultImageResource.Failure(checkNotNull(value.exceptionOrNull()))
            }
        )
    }
}
