/*
 * Request body for checking biometric data by birth date, request GUID and serial number.
 */
package uz.mvd.domain.model

data class ReqCheckBio(
    val birthDate: String,
    val requestGuid: String,
    val serialNumber: String
)
