/*
 * Describes one pickable entry: a numeric id, a Russian name, an Uzbek name and a code, all
 * required and non-null.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class SelectableItem(
    @Json(name = "id")
    val id: Int,
    @Json(name = "nameRu")
    val nameRu: String,
    @Json(name = "nameUz")
    val nameUz: String,
    @Json(name = "code")
    val code: String,

) : Serializable
