/*
 * Moshi-mapped resource entry whose count defaults to zero when omitted.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class UsefulResource(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "count") val count: Int = 0
)
