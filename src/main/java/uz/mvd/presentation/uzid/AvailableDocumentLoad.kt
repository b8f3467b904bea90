/*
 * Emits the Load state into an AvailableDocumentResource collector.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AvailableDocumentResource>.emitLoad() {
    emit(AvailableDocumentResource.Load)
}
