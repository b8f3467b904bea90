/*
 * Holds an accident type id with three nullable names, which Moshi reads from the name_uz, name_oz
 * and name_ru keys.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

import java.io.Serializable

data class AccidentType(
    val id: Long,
    @Json(name = "name_uz") val nameUz: String?,
    @Json(name = "name_oz") val nameOz: String?,
    @Json(name = "name_ru") val nameRu: String?
) : Serializable
