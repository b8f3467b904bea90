/*
 * Holds a division id with a nullable name, which defaults to an empty string when omitted in
 * Kotlin.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class Division(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String? = ""
)
