/*
 * Emits the given FAQ list into the collector, wrapped in a successful Result.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.FaqItem

private suspend fun FlowCollector<Result<List<FaqItem>>>.emitFaqs(value: List<FaqItem>) { emit(Result.success(value)) }
