/*
 * Moshi writes quarterId under the JSON key mahallaId, while deviceId has no annotation and keeps
 * its own property name.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class RegisterRequest(
    @Json(name = "mahallaId") val quarterId: Int,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    val deviceId: String,
)
