/*
 * Builds LiveData that switches to a fresh mapped source whenever setDriverLicenseRequest changes,
 * passing itself so the mapper can reach the view model.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class SetDriverLicenseLiveDataLambda(val viewModel: DocumentViewModel) : () -> LiveData<DLResource> {

    override fun invoke(): LiveData<DLResource> {
        return Transformations.switchMap(viewModel.setDriverLicenseRequest, SetDriverLicenseSwitchMap(this))
    }
}
