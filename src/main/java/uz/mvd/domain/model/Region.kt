/*
 * A region id and name pair read by Moshi from JSON.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class Region(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) : Serializable
