/*
 * WantedPerson is one record of a wanted-person search. Moshi maps each capitalized JSON key onto
 * the property named in its annotation, and only photo is declared nullable.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class WantedPerson(
    @Json(name = "Id") val id: Long,
    @Json(name = "Type") val type: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "SecondName") val secondName: String,
    @Json(name = "MiddleName") val middleName: String,
    @Json(name = "Description") val description: String,
    @Json(name = "Photo") val photo: String?,
    @Json(name = "Initiator") val initiator: String,
    @Json(name = "TBBirth") val birthDay: String
)
