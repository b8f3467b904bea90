/*
 * Wraps the JSON results array, decoding each element as LocationData.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class MapResponse(
    @Json(name = "results")
    val results: List<LocationData>
)
