/*
 * Start callback that emits Load to the collector before the result-image flow delivers its first
 * value.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector

internal class ResultImageLoadEmitter : suspend (FlowCollector<ResultImageResource?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultImageResource?>) = collector.emit(ResultImageResource.Load)
}
