/*
 * Emits a caught error downstream as a failed Result instead of rethrowing it.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

class SendAppealCatcher {
    suspend operator fun FlowCollector<Result<Any>>.invoke(error: Throwable) {
        emit(Result.failure(error))
    }
}
