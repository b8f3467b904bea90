package uz.mvd.data.datasource.network.okhttp

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import uz.mvd.data.datasource.network.okhttp.interceptor.handler.HttpErrorHandler
import uz.mvd.data.datasource.network.okhttp.interceptor.logging.HttpLoggingInterceptor
import uz.mvd.data.datasource.network.okhttp.response.RestErrorResponse
import uz.mvd.domain.manager.preference.AccountAuthPreference

/**
 * The one OkHttp client of the app: hosts pointed elsewhere by settings, logging, and error answers
 * turned into the okhttp.exception classes. 380 and 381 are the sign-up's own answers and are left
 * to the caller.
 */
class OkHttpInstance(private val accountAuthPreference: AccountAuthPreference) {

    companion object {
        /**
         * Sends a request for a host named by the setting (JVM system property) `mvd.host.<host>`
         * to the base URL it gives, keeping the path and query.
         */
        val hostSetting = Interceptor { chain ->
            val request = chain.request()
            val target = System.getProperty("mvd.host." + request.url.host)?.toHttpUrl()
            if (target == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
    }

    private val errorHandler = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val code = response.code
        if (code >= 400) {
            val body = runCatching { JSONObject(response.peekBody(Long.MAX_VALUE).string()) }.getOrNull()
            fun field(name: String) = body?.takeUnless { it.isNull(name) }?.optString(name)
            // The session's token was refused: it is dropped, so the next start signs in again.
            if (code == 401 && chain.request().header("Authorization")?.startsWith("Bearer") == true) {
                accountAuthPreference.accessToken = null
            }
            response.close()
            throw HttpErrorHandler.handle(code, RestErrorResponse(field("title"), field("detail"), field("message"), code))
        }
        response
    }

    fun getOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(hostSetting)
        .addInterceptor(HttpLoggingInterceptor())
        .addInterceptor(errorHandler)
        .build()
}
