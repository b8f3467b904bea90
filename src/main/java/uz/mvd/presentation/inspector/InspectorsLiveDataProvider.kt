/*
 * Builds the inspectors LiveData on invoke by switch-mapping the view model's inspectorsRequest
 * through InspectorsSwitchMapFunction, which reaches the view model back through this provider.
 */
package uz.mvd.presentation.inspector

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

internal class InspectorsLiveDataProvider(
    val viewModel: InspectorListFragmentViewModel
) : Function0<LiveData<InspectorsResource>> {

    override fun invoke(): LiveData<InspectorsResource> {
        return Transformations.switchMap(viewModel.inspectorsRequest, InspectorsSwitchMapFunction(this))
    }
}
