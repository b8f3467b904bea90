package uz.mvd.data.datasource.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import retrofit2.converter.moshi.MoshiConverterFactory
import uz.mvd.data.datasource.network.okhttp.OkHttpInstance

/**
 * Builds the Retrofit of every service. The base URL is the setting (JVM system property)
 * `mvd.api.url`, by default the API host.
 */
class RetrofitInstance(private val okHttpInstance: OkHttpInstance) {

    fun getRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("mvd.api.url", "https://api.service.example/"))
        .client(okHttpInstance.getOkHttpClient())
        .addCallAdapterFactory(FlowCallAdapterFactory)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()

    /**
     * A service's `Flow<T>` makes the call when collected and emits the body once; an error
     * answer is thrown in the flow as retrofit2.HttpException.
     */
    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Flow<Any>> {
                override fun responseType() = bodyType
                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    val response = call.clone().awaitResponse()
                    if (!response.isSuccessful) throw HttpException(response)
                    emit(response.body()!!)
                }
            }
        }
    }
}
