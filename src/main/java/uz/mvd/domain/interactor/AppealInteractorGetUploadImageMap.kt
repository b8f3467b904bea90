/*
 * Wraps each response body in a successful Result, while upstream exceptions are not caught and
 * reach the collector as thrown.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

private fun Flow<ResponseBody>.uploadImageResultFlow(): Flow<Result<ResponseBody>> =
    this.map { Result.success(it) }
