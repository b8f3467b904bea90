/*
 * Groups form data, a region list and three lists of Crime values read by Moshi from one JSON
 * object, and every nested type must also be Serializable for Java serialization.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Some property names differ from their JSON keys: regions reads "region" and convictionList reads
 * "conviction".
 */
data class CitizenInfo(
    @Json(name = "formData") val formData: FormData,
    @Json(name = "region") val regions: List<Region>,
    @Json(name = "crimeList") val crimeList: List<Crime>,
    @Json(name = "codexList") val codexList: List<Crime>,
    @Json(name = "conviction") val convictionList: List<Crime>
) : Serializable
