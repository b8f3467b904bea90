/*
 * Vehicle record mapped from snake_case JSON keys and marked Serializable.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Brand, model and type all reuse the nullable AccidentType, and the manufacture year defaults to
 * null.
 */
data class Vehicle(
    val id: Long,
    @Json(name = "technical_issues") val technicalIssues: List<String>,
    @Json(name = "vehicle_brand") val vehicleBrand: AccidentType?,
    @Json(name = "vehicle_model") val vehicleModel: AccidentType?,
    @Json(name = "vehicle_type") val vehicleType: AccidentType?,
    @Json(name = "year_manufacture") val yearManufacture: String? = null
) : Serializable
