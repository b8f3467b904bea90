/*
 * Turns each non-null upload request from the view model into a LiveData of image upload states,
 * starting with a loading state and mapping errors to failures, except that an unauthorized error
 * sends the user to the login screen and emits nothing.
 */
package uz.mvd.presentation.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import androidx.lifecycle.asLiveData
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class UploadImageLiveData(
    private val model: AppealFragmentViewModel
) : () -> LiveData<ImageResource> {

    override fun invoke(): LiveData<ImageResource> {
        // Each new request value replaces the previous source, so results from an upload that is
        // still running are dropped.
        return Transformations.switchMap(model.uploadImageRequest) { request ->
            (request?.let {
                // A null request yields an empty flow, so resetting the trigger to null on
                // completion swaps in that empty source.
                UploadImageFlow(model.appealInteractor.getUploadImage())
                    .catch { cause ->
                        when (cause) {
                            is UnauthorizedHttpException -> model.globalNavController.navigate(R.id.action_global_to_loginFragment)
                            else -> emit(ImageResource.Failure(cause))
                        }
                    }
                    .onStart {
                        emit(ImageResource.Load)
                    }
                    .onCompletion {
                        // Reset the trigger once the upload flow has finished
                        model.uploadImageRequest.value = null
                    }
            } ?: emptyFlow()).asLiveData(model.viewModelScope.coroutineContext)
        }
    }
}
