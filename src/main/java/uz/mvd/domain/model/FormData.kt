/*
 * Moshi model that groups the sections of a person's form. It implements java.io.Serializable, so
 * each nested section type must also be serializable for Java serialization to succeed.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The keys birthplace, residencePlaceDto and personInfoDto map to differently named properties,
 * and only residencePlace may be null.
 */
data class FormData(
    @Json(name = "person")
    val person: Person,
    @Json(name = "passport")
    val passport: Passport,
    @Json(name = "birthplace")
    val birthPlace: BirthPlace,
    @Json(name = "residencePlaceDto")
    val residencePlace: ResidencePlace?,
    @Json(name = "personInfoDto")
    val personalInfo: PersonalInfo
) : Serializable
