/*
 * Carries a person's Cyrillic names, birth date and pinpp as strings, read by Moshi from JSON keys
 * that differ from the Kotlin property names.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class Person(
    @Json(name = "middleNameRu") val middleCyrillic: String,
    @Json(name = "firstNameRu") val nameCyrillic: String,
    @Json(name = "lastNameRu") val lastNameCyrillic: String,
    @Json(name = "birthDate") val dateBirth: String,
    @Json(name = "pinpp") val pinpp: String
) : Serializable
