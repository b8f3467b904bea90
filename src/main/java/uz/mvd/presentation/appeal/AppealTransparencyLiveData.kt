/*
 * Switch-maps the view model's transparency trigger through AppealTransparencySwitchMap, so each
 * new trigger value replaces the LiveData built for the previous one.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import uz.mvd.presentation.inspector.InspectorResource

class AppealTransparencyLiveData(val viewModel: AppealFragmentViewModel) : () -> LiveData<InspectorResource> {
    override fun invoke(): LiveData<InspectorResource> =
        Transformations.switchMap(viewModel.appealTransparencyRequest, AppealTransparencySwitchMap(this))
}
