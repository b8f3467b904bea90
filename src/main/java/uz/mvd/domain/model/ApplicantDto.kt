/*
 * Describes an applicant; every field defaults to null, so a caller can fill in any subset and
 * leave the rest empty.
 */
package uz.mvd.domain.model

data class ApplicantDto(
    var fullName: String? = null,
    var birthDate: String? = null,
    var phoneNumber: String? = null,
    var genderId: Long? = null,
    var applicantStatusId: Long? = null,
    var email: String? = null,
    var location: String? = null
)
