/*
 * Holds one person's passport record as required, non-null strings, with the dates and sex kept as
 * plain text.
 */
package uz.mvd.domain.model

data class BioPassport(
    val birthDate: String,
    val country: String,
    val docSerialNumber: String,
    val documentType: String,
    val expireDate: String,
    val firstname: String,
    val guid: String,
    val lastname: String,
    val middlename: String,
    val nationality: String,
    val photoId: String,
    val pinpp: String,
    val sex: String
)
