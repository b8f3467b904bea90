/*
 * Builds the quarter LiveData by switch-mapping the view model's quarterRequest through
 * QuarterSwitchMap, so each new request value starts a fresh load.
 */
package uz.mvd.presentation.inspector

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

internal class QuarterLiveDataLambda(
    val viewModel: InspectorListFragmentViewModel
) : () -> LiveData<InspectorResource> {
    override fun invoke(): LiveData<InspectorResource> =
        Transformations.switchMap(
            viewModel.quarterRequest,
            QuarterSwitchMap(this)
        )
}
