/*
 * Runs the interactor's bio check for each non-null checkBioRequest value, emitting Load first and
 * then Success or Failure for each Result, and clears the request on completion, including on
 * error or cancellation.
 */
package uz.mvd.presentation.uzid

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class CheckBioSwitchMap(
    private val owner: CheckBioLiveData
) : Function<Unit?, LiveData<CheckBioResource>> {
    override fun apply(input: Unit?): LiveData<CheckBioResource> =
        when (input) {
            // The cleared request arrives here, replacing the finished source with one that emits
            // nothing while the last result stays visible.
            null -> emptyFlow()
            else -> owner.viewModel.documentInteractor.checkBio()
                .map { if (it.isSuccess) CheckBioResource.Success else CheckBioResource.Failure(checkNotNull(it.exceptionOrNull())) }
                .onStart { emit(CheckBioResource.Load) }
                // Reset the request once the flow completes
                .onCompletion { owner.viewModel.checkBioRequest.value = null }
        }.asLiveData(owner.viewModel.viewModelScope.coroutineContext)
}
