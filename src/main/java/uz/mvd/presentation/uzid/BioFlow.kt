/*
 * Adapts a stream of Result<BioData> into BioResource values, one for each upstream item and in
 * the same order.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.BioData

internal class BioFlow(private val upstream: Flow<Result<BioData>>) : Flow<BioResource> {
    override suspend fun collect(collector: FlowCollector<BioResource>) = upstream.collect {
        // A failed Result always carries its exception, so checkNotNull passes.
        collector.emit(if (it.isSuccess) BioResource.Success(it.getOrThrow()) else BioResource.Failure(checkNotNull(it.exceptionOrNull())))
    }
}
