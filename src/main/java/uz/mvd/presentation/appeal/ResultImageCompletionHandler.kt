/*
 * On flow completion, whether normal or failed, resets the view model's resultImageRequest to null
 * and ignores both the collector and the cause.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector

internal class ResultImageCompletionHandler(
    private val owner: ResultImageLiveData
) : suspend (FlowCollector<ResultImageResource?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultImageResource?>, e: Throwable?) {
        owner.viewModel.resultImageRequest.value = null
    }
}
