package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Maps each upload Result one-to-one through UploadImageCollector; exceptions thrown upstream are
 * not caught here.
 */
internal class UploadImageFlow(
    private val upstream: Flow<Result<ResponseBody>>
) : Flow<ImageResource> {
    override suspend fun collect(collector: FlowCollector<ImageResource>) {
        upstream.collect(UploadImageCollector(collector, this))
    }
}
