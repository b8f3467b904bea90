/*
 * Exposes driver-license load states by switch-mapping the view model's request LiveData, so each
 * new request value gets its own pipeline.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

internal class DriverLicenseLiveDataProvider(
    val viewModel: DocumentViewModel
) : () -> LiveData<DLResource> {

    override fun invoke(): LiveData<DLResource> {
        return Transformations.switchMap(
            viewModel.getDriverLicenseRequest,
            DriverLicenseSwitchMapFunction(this)
        )
    }

}
