/*
 * Holds a residence address that Moshi maps from JSON and Java can serialize, with region and
 * district kept both as numeric ids and as names.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Only republic has a default, so Kotlin callers must pass every other field explicitly, even when
 * it is null.
 */
data class ResidencePlace(
    @Json(name = "republic") val republic: String = "Uzbekistan",
    @Json(name = "district") val district: Int?,
    @Json(name = "districtName") val districtName: String?,
    @Json(name = "region") val region: Int?,
    @Json(name = "regionName") val regionName: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "house") val house: Int?,
    @Json(name = "corps") val corps: Int?,
    @Json(name = "flat") val flat: Int?,
    @Json(name = "microdistrict") val microdistrict: Int?,
) : Serializable
