package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/** Emits a caught error downstream as a failed [Result]. */
internal class AppealInteractorGetUploadImage3  {
    /**
     * The throwable is passed on unchanged; emit suspends until downstream takes it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<ResponseBody>>,
        `it`: Throwable
    ) = collector.emit(Result.failure<ResponseBody>(`it`))
}
