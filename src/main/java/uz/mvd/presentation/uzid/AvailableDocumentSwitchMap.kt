/*
 * Maps an available-document request to the LiveData that runs it: a non-null request wraps the
 * interactor's fetch in AvailableDocumentFlow, emits a loading state first, and passes any
 * completion cause to AvailableDocumentErrorHandler.
 */
package uz.mvd.presentation.uzid

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class AvailableDocumentSwitchMap(
    private val owner: AvailableDocumentLiveData
) : Function<Unit?, LiveData<AvailableDocumentResource>> {
    override fun apply(input: Unit?): LiveData<AvailableDocumentResource> =
        when (input) {
            // A null request gets a source that emits nothing, so the switched LiveData keeps its
            // last value.
            null -> emptyFlow()
            else -> AvailableDocumentFlow(owner.viewModel.documentInteractor.getAvailableDocument())
                .onStart { emitLoad() }
                .onCompletion { e -> AvailableDocumentErrorHandler(owner.viewModel).handle(this, e) }
        }.asLiveData(owner.viewModel.viewModelScope.coroutineContext)
}
