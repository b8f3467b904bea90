/*
 * Maps each value of the view model's image request to a LiveData of image load states. A non-null
 * value emits Load, then downloads the file and reports its bytes or the failure. Unauthorized
 * errors send the user to login. Completion clears the request, which lets the next request start
 * a new download.
 */
package uz.mvd.presentation.uzid

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.presentation.appeal.ResultImageResource

internal class ImageLiveDataSwitchMapFunction(
    private val provider: ImageLiveDataProvider
) : Function<Unit?, LiveData<ResultImageResource>> {

    override fun apply(input: Unit?): LiveData<ResultImageResource> {
        val result: Flow<ResultImageResource> = input?.let {
            provider
                .viewModel
                .documentInteractor
                .getFile()
                .map { result: Result<ResponseBody> ->
                    if (result.isSuccess) {
                        // bytes() reads the whole body into memory. An IOException from it reaches
                        // the catch below and becomes a Failure.
                        ResultImageResource.Success(bytes = result.getOrThrow().bytes())
                    } else {
                        ResultImageResource.Failure(throwable = checkNotNull(result.exceptionOrNull()))
                    }
                }
                .catch { e: Throwable ->
                    if (e is UnauthorizedHttpException) {
                        provider.viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
                    } else {
                        emit(ResultImageResource.Failure(throwable = e))
                    }
                }
                .onStart {
                    emit(ResultImageResource.Load)
                }
                .onCompletion {
                    // This reset runs on a normal end, after catch has handled an error, and on
                    // cancellation alike.
                    provider.viewModel.imageRequest.value = null
                }
        } ?: emptyFlow()
        return result.asLiveData(provider.viewModel.viewModelScope.coroutineContext)
    }

}
