/*
 * Turns each emission of viewModel.availableDocumentRequest into a fresh available-document load,
 * handing itself to the mapper so it can reach the view model.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

internal class AvailableDocumentLiveData(
    val viewModel: DocumentViewModel
) : Function0<LiveData<AvailableDocumentResource>> {
    override fun invoke(): LiveData<AvailableDocumentResource> =
        Transformations.switchMap(viewModel.availableDocumentRequest, AvailableDocumentSwitchMap(this))
}
