/*
 * Takes an outgoing OkHttp Request and returns the Request to send in its place.
 */
package uz.mvd.data.datasource.network.okhttp.interceptor.request

import okhttp3.Request

import uz.mvd.data.datasource.network.okhttp.interceptor.HttpDispatcherComponent

interface HttpRequestInterceptor : HttpDispatcherComponent {
    fun intercept(request: Request): Request
}
