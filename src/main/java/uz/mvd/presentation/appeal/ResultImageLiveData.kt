/*
 * Builds the result-image state stream by reacting to each value of the view model's
 * resultImageRequest. A non-null request starts the interactor's result-image flow, wrapped in
 * ResultImageTransform, with load, error and completion handlers attached; a null request yields
 * nothing. Nulls are filtered out before conversion to LiveData.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class ResultImageLiveData(internal val viewModel: AppealFragmentViewModel) : () -> LiveData<ResultImageResource> {
    override fun invoke(): LiveData<ResultImageResource> =
        viewModel.resultImageRequest.switchMap {
            (if (it != null) {
                // The error and completion handlers receive this object, which gives them access
                // to the view model.
                ResultImageTransform(viewModel.appealInteractor.resultImageAppeal())
                    .catch(ResultImageErrorHandler(this))
                    .onStart(ResultImageLoadEmitter())
                    .onCompletion(ResultImageCompletionHandler(this))
            } else {
                // With an empty flow, the switchMap result keeps its last emitted value instead of
                // being cleared.
                emptyFlow()
            }).filterNotNull().asLiveData(context = viewModel.viewModelScope.coroutineContext)
        }
}
