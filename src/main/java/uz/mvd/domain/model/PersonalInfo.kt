/*
 * Holds a person's nationality, conviction record, work place and job as Moshi reads them from
 * JSON; every field but nationality may be null.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class PersonalInfo(
    @Json(name = "nationality") val nationality: String,
    @Json(name = "crimeType") val crimeType: Int?,
    @Json(name = "crimeTypeName") val crimeTypeName: String?,
    @Json(name = "codex") val codex: Int?,
    @Json(name = "codexName") val codexName: String?,
    @Json(name = "convictions") val convictions: Int?,
    @Json(name = "convictionsName") val convictionsName: String?,
    @Json(name = "lastPunishmentFirst") val lastCrimeDate: Long?,
    @Json(name = "lastPunishmentSecond") val lastCrimeDate2: Long?,
    @Json(name = "convictionRedemption") val convictionRedemptionDate: Long?,
    @Json(name = "workPlace") val workPlace: String?,
    @Json(name = "job") val job: String?,
) : Serializable
