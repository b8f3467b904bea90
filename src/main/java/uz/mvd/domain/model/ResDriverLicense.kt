/*
 * Holds one driver licence record as plain values; every date is kept as a String, so no date
 * format is checked here.
 */
package uz.mvd.domain.model

/**
 * sign and user are untyped and nullable, unlike the other fields.
 */
data class ResDriverLicense(
    val birthDate: String,
    val birthPlace: String,
    val dateOfExpiration: String,
    val dateOfIssue: String,
    val documentNumber: String,
    val documentType: String,
    val firstName: String,
    val gender: String,
    val id: Int,
    val issuingState: String,
    val lastName: String,
    val nationality: String,
    val photoId: String,
    val residenceAddress: String,
    val sign: Any?,
    val signId: String,
    val user: Any?
)
