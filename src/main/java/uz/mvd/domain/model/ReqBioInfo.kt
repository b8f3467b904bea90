/*
 * Groups a birth date, an expiry date and a serial number as plain strings, with no JSON key
 * renaming.
 */
package uz.mvd.domain.model

data class ReqBioInfo(
    val birthDate: String,
    val expireDate: String,
    val serialNumber: String,
)
