/*
 * Builds the region LiveData by switch-mapping the view model's regionRequest through
 * RegionSwitchMapFunction, which gets this provider to reach the view model.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import uz.mvd.presentation.inspector.InspectorResource

class RegionLiveDataProvider(
    val viewModel: LoginFragmentViewModel
) : () -> LiveData<InspectorResource> {
    override fun invoke(): LiveData<InspectorResource> {
        return Transformations.switchMap(viewModel.regionRequest, RegionSwitchMapFunction(this))
    }
}
