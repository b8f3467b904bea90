/*
 * Moshi maps each JSON key here: one page of appeals, the page count and an emptiness flag.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class AppealListResponse(
    @Json(name = "content") val content: List<AppealDTO>,
    @Json(name = "totalPages") val totalPages: Int,
    @Json(name = "empty") val empty: Boolean
)
