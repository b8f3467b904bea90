/*
 * Wraps one page of UsefulDetailResource items together with the total page count and an empty
 * flag.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class UsefulDetailResponse(
    @Json(name = "content")
    val content: List<UsefulDetailResource>,
    @Json(name = "totalPages")
    val totalPages: Int,
    @Json(name = "empty")
    val empty: Boolean,
)
