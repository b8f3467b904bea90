/*
 * Turns each non-null sendRequest into one appeal submission and exposes its progress as LiveData:
 * Load first, then Success or Failure for each result. When the submission flow ends, the request
 * is reset to null, which moves switchMap to an empty source.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SendAppealLiveData(private val viewModel: AppealFragmentViewModel) : () -> LiveData<AddAppealResource> {
    override fun invoke(): LiveData<AddAppealResource> =
        viewModel.sendRequest.switchMap {
            (if (it != null) {
                viewModel.appealInteractor.sendAppeal()
                    .map { result ->
                        if (result.isSuccess) {
                            // A failed Result always carries its exception, so checkNotNull in the
                            // other branch does not throw.
                            AddAppealResource.Success
                        } else {
                            AddAppealResource.Failure(checkNotNull(result.exceptionOrNull()))
                        }
                    }
                    .onStart {
                        // Emitted before sendAppeal produces anything, so observers see Load
                        // before any outcome.
                        emit(AddAppealResource.Load)
                    }
                    .onCompletion {
                        // Runs on normal end, error or cancellation. The reset means the same
                        // request is not resubmitted by this switchMap.
                        viewModel.sendRequest.value = null
                    }
            } else {
                emptyFlow()
            }).asLiveData(context = viewModel.viewModelScope.coroutineContext)
        }
}
