/*
 * Holds the four parts of a birth place, and Moshi reads each part from the JSON key of the same
 * name.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class BirthPlace(
    @Json(name = "republic") val republic: String,
    @Json(name = "district") val district: String,
    @Json(name = "region") val region: String,
    @Json(name = "locality") val locality: String
) : Serializable
