/*
 * Exposes a Result flow as a flow of AvailableDocumentResource. Each collect call collects the
 * source afresh through an AvailableDocumentCollector that maps every item.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResAvailableDocument

internal class AvailableDocumentFlow(
    private val source: Flow<Result<ResAvailableDocument>>
) : Flow<AvailableDocumentResource> {
    override suspend fun collect(collector: FlowCollector<AvailableDocumentResource>) {
        source.collect(AvailableDocumentCollector(collector))
    }
}
