/*
 * Emits the given response body into the collector, wrapped in a successful Result.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

private suspend fun FlowCollector<Result<ResponseBody>>.emitUploadImage(value: ResponseBody) { emit(Result.success(value)) }
