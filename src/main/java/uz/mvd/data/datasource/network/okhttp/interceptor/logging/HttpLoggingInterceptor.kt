/*
 * Hands each chain straight to OkHttp's logging interceptor set to BODY level, so every request
 * and response passing through is logged with its line, headers and body.
 */
package uz.mvd.data.datasource.network.okhttp.interceptor.logging

import okhttp3.Interceptor
import okhttp3.Response

internal class HttpLoggingInterceptor : Interceptor {

    private val interceptor: okhttp3.logging.HttpLoggingInterceptor

    init {
        interceptor = okhttp3.logging.HttpLoggingInterceptor().apply {
            level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return interceptor.intercept(chain)
    }
}
