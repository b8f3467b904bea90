/*
 * Carries the login token trio; all fields are non-null, so a missing or null key fails decoding.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class LoginResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "refresh_token") val refreshToken: String
) : Serializable
