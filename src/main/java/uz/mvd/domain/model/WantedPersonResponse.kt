/*
 * WantedPersonResponse is one page of search results: the count, plus a results list that may be
 * null.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class WantedPersonResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "results") val results: List<WantedPerson>?
)
