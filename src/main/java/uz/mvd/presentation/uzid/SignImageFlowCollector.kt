/*
 * Converts each Result holding a response body into a ResultImageResource, reading the whole body
 * into a byte array on success and wrapping the throwable on failure.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import uz.mvd.presentation.appeal.ResultImageResource

class SignImageFlowCollector(
    private val collector: FlowCollector<ResultImageResource>
) : FlowCollector<Result<ResponseBody>> {

    override suspend fun emit(value: Result<ResponseBody>) {
        collector.emit(
            value.fold(
                onSuccess = { ResultImageResource.Success(it.bytes()) },
                onFailure = { ResultImageResource.Failure(it) }
            )
        )
    }
}
