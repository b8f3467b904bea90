/*
 * Three states of an available-documents request: Load while pending, Success holding
 * ResAvailableDocument, Failure holding the error.
 */
package uz.mvd.presentation.uzid

import uz.mvd.domain.model.ResAvailableDocument

sealed class AvailableDocumentResource {
    object Load : AvailableDocumentResource()
    data class Success(val resAvailableDocument: ResAvailableDocument) : AvailableDocumentResource()
    data class Failure(val throwable: Throwable) : AvailableDocumentResource()
}
