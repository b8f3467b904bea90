/*
 * A generic envelope that pairs a payload of type T with a status code and message, plus a success
 * flag that defaults to false.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class BaseResponse<T>(
    @Json(name = "data") val data: T,
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String
) : Serializable
