/*
 * Serializable Moshi model that pairs a number with a name read from JSON.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class ItemMamuriyResponce(
    @Json(name = "number")
    val number: Int,
    @Json(name = "name")
    val name: String
): Serializable
