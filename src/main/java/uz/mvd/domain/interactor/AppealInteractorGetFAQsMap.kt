/*
 * Wraps each FAQ list in a successful Result, and an upstream exception ends the flow with one
 * failed Result instead of being thrown.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import uz.mvd.domain.model.FaqItem

private fun Flow<List<FaqItem>>.faqFailureFlow(): Flow<Result<List<FaqItem>>> =
    this.map { Result.success(it) }.catch { error -> emit(Result.failure(error)) }
