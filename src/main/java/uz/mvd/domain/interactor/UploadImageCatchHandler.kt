package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/** Emits a caught error downstream as a failed [Result]. */
internal class UploadImageCatchHandler  {
    /**
     * The throwable is passed on unchanged; emit suspends until downstream takes it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<ResponseBody>>,
        error: Throwable
    ) = collector.emit(Result.failure<ResponseBody>(error))
}
