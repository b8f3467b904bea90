/*
 * Pairs a numeric id with a name that Moshi reads from the JSON key "ru".
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class Crime(
    @Json(name = "id") val id: Int,
    @Json(name = "ru") val name: String
) : Serializable
