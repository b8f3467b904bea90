package uz.mvd.data.datasource.network.okhttp.interceptor

/**
 * Marks a step that OkHttpInstance runs on each request.
 */
interface HttpDispatcherComponent
