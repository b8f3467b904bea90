/*
 * Emits a failed Result carrying the given error into a collector of FAQ item lists.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.FaqItem

private suspend fun FlowCollector<Result<List<FaqItem>>>.faqFailure(error: Throwable) { emit(Result.failure(error)) }
