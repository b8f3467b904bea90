/*
 * Holds one accident record decoded by Moshi, mapping snake_case JSON keys to camelCase properties
 * and reusing AccidentType for the type, region, district, road and weather fields.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property is nullable, so absent keys decode to null, and only distanceFrom has a default;
 * Java serialization needs the nested types to be Serializable too.
 */
data class LocationData(
    val id: Long?,
    @Json(name = "accident_number")
    val accidentNumber: String?,
    @Json(name = "card_number")
    val cardNumber: String?,
    @Json(name = "accident_type")
    val accidentType: AccidentType?,
    @Json(name = "date_accident")
    val dateAccident: String?,
    val region: AccidentType?,
    val district: AccidentType?,
    val location: String?,
    @Json(name = "street_name")
    val streetName: String?,
    @Json(name = "distance_from")
    val distanceFrom: String? = null,
    @Json(name = "road_condition")
    val roadCondition: AccidentType?,
    @Json(name = "weather_condition")
    val weatherCondition: AccidentType?,
    val participants: List<Participant>?,
    val vehicles: List<Vehicle>?
) : Serializable
