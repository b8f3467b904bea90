/*
 * On error, clears the available-document trigger to null, so a later getAvailableDocument call
 * can set it again.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

internal class AvailableDocumentErrorHandler(private val viewModel: DocumentViewModel) {
    suspend fun handle(collector: FlowCollector<AvailableDocumentResource>, e: Throwable?) {
        viewModel.availableDocumentRequest.value = null
    }
}
