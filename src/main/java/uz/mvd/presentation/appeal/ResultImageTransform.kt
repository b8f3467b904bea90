/*
 * Wraps a Result<ResponseBody> flow so that each item reaches collectors as a ResultImageResource
 * through ResultImageCollector; upstream runs only when this flow is collected.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ResultImageTransform(
    private val upstream: Flow<Result<ResponseBody>>
) : Flow<ResultImageResource?> {
    override suspend fun collect(collector: FlowCollector<ResultImageResource?>) {
        upstream.collect(ResultImageCollector(collector, this))
    }
}
