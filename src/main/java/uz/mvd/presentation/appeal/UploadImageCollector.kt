/*
 * Adapts a collector of network results into one of ImageResource, mapping each result to Success
 * with the body text or Failure with its error.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class UploadImageCollector(
    private val collector: FlowCollector<ImageResource>,
    private val owner: UploadImageFlow
) : FlowCollector<Result<ResponseBody>> {
    override suspend fun emit(value: Result<ResponseBody>) {
        collector.emit(
            value.fold(
                onSuccess = {
                    ImageResource.Success(it.string())
                },
                onFailure = {
                    ImageResource.Failure(it)
                }
            )
        )
    }
}
