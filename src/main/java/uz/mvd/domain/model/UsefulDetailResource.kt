/*
 * Maps one article from JSON through Moshi; both dates and the status stay raw strings, so nothing
 * here parses or checks them.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class UsefulDetailResource(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "acceptedDate")
    val acceptedDate: String,
    @Json(name = "effectiveDate")
    val effectiveDate: String,
    @Json(name = "articleStatus")
    val articleStatus: String,
)
