/*
 * Holds one district's detail record as Moshi decodes it from JSON, with each property bound to
 * the key in its @Json annotation. Every property is nullable, so an absent or null key gives
 * null, and callers must handle null for each count, name and phone field.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class MyDistrictDetailResponse(
    @Json(name = "apartmentCount")
    val apartmentCount: Int?,
    @Json(name = "directorFirstName")
    val directorFirstName: String?,
    @Json(name = "directorLastName")
    val directorLastName: String?,
    @Json(name = "directorMiddleName")
    val directorMiddleName: String?,
    @Json(name = "directorPhoneNumber")
    val directorPhoneNumber: String?,
    @Json(name = "directorPhoneNumberSecond")
    val directorPhoneNumberSecond: String?,
    @Json(name = "districtId")
    val districtId: Int?,
    @Json(name = "familyCount")
    val familyCount: Int?,
    @Json(name = "femaleCount")
    val femaleCount: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "mahallaLocation")
    val mahallaLocation: String?,
    @Json(name = "mahallaMayorPhoneNumber")
    val mahallaMayorPhoneNumber: String?,
    @Json(name = "mahallaMayorPhoneNumberSecond")
    val mahallaMayorPhoneNumberSecond: String?,
    @Json(name = "maleCount")
    val maleCount: Int?,
    @Json(name = "mayorFirstName")
    val mayorFirstName: String?,
    @Json(name = "mayorLastName")
    val mayorLastName: String?,
    @Json(name = "mayorMiddleName")
    val mayorMiddleName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "population")
    val population: Int?,
    @Json(name = "regionId")
    val regionId: Int?,
    @Json(name = "sektorId")
    val sektorId: Int?,
    @Json(name = "sektorLocation")
    val sektorLocation: String?,
    @Json(name = "sektorName")
    val sektorName: String?,
    @Json(name = "sektorPhoneNumber")
    val sektorPhoneNumber: String?,
    @Json(name = "sektorRate")
    val sektorRate: Int?
)
