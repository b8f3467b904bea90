/*
 * Turns a caught error into a failed Result and emits it to a collector of response bodies.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ResultImageAppealCatcher {
    suspend operator fun FlowCollector<Result<ResponseBody>>.invoke(error: Throwable) {
        emit(Result.failure(error))
    }
}
