/*
 * Serializable Moshi model of a named URL with an id and a tap count, each read from the JSON key
 * of the same name.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class LinkResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "url")
    val url: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "taps")
    val taps: Int,
) : Serializable
