/*
 * Turns sign requests into a LiveData of signature image states by switching to a file download
 * flow. A non-null request emits Load, then Success with the body bytes or Failure, while an
 * unauthorized error opens login instead. Completion clears signRequest, and the resulting null
 * switches the output to an empty source.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import okhttp3.ResponseBody

import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.presentation.appeal.ResultImageResource

internal class SignImageLiveDataProvider(private val viewModel: DocumentViewModel) :
    () -> LiveData<ResultImageResource> {

    /**
     * switchMap observes only the source built for the latest signRequest value.
     */
    override fun invoke(): LiveData<ResultImageResource> =
        Transformations.switchMap(viewModel.signRequest) { request ->
            (if (request != null) {
                viewModel.documentInteractor.getFile()
                    .map<Result<ResponseBody>, ResultImageResource> { result ->
                        // Reads the downloaded signature file's bytes
                        ResultImageResource.Success(result.getOrThrow().bytes())
                    }
                    .catch { e ->
                        if (e is UnauthorizedHttpException) {
                            // Nothing is emitted here, so observers keep Load as the last state.
                            viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
                        } else {
                            emit(ResultImageResource.Failure(e))
                        }
                    }
                    .onStart {
                        emit(ResultImageResource.Load)
                    }
                    .onCompletion {
                        // Resets the request once the download flow ends
                        viewModel.signRequest.value = null
                    }
            } else {
                // A null request, including the reset from onCompletion, emits nothing and leaves
                // the last emitted state in place.
                emptyFlow<ResultImageResource>()
            }).asLiveData(viewModel.viewModelScope.coroutineContext)
        }
}
