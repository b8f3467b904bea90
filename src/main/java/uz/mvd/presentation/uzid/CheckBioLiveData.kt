/*
 * Exposes check-bio results as a LiveData that restarts through CheckBioSwitchMap whenever
 * viewModel.checkBioRequest emits.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

internal class CheckBioLiveData(
    val viewModel: DocumentViewModel
) : Function0<LiveData<CheckBioResource>> {
    override fun invoke(): LiveData<CheckBioResource> = Transformations.switchMap(viewModel.checkBioRequest, CheckBioSwitchMap(this))
}
