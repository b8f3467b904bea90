/*
 * Serializable participant record whose vehicle, age and violations may be null; snake_case JSON
 * keys feed the gender and health fields.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

import java.io.Serializable

data class Participant(
    val id: Long,
    val vehicle: Long?,
    val type: String?,
    val violation: List<Violation>?,
    val age: Long?,
    @Json(name = "gender_type") val genderType: String?,
    @Json(name = "health_condition") val healthCondition: String?
) : Serializable
