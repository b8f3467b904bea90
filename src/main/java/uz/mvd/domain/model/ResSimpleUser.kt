/*
 * Carries one user record in which every property is nullable; most are typed Any?, so callers
 * must cast them before use.
 */
package uz.mvd.domain.model

/**
 * As a data class, its generated toString and equality cover all twenty-five properties, password
 * included.
 */
data class ResSimpleUser(
    val active: Boolean?,
    val birthDate: Any?,
    val deviceId: Any?,
    val directorFirstName: Any?,
    val directorLastName: Any?,
    val directorMiddleName: Any?,
    val directorPhoneNumber: Any?,
    val directorPhoneNumberSecond: Any?,
    val districtId: Any?,
    val firstName: String?,
    val id: Int?,
    val lastName: String?,
    val location: Any?,
    val mahallaId: Any?,
    val passportSerialNumber: String?,
    val password: Any?,
    val phoneNumber: String?,
    val rate: Int?,
    val regionId: Any?,
    val role: Any?,
    val sektorName: String?,
    val sektorNumber: Any?,
    val sektorPhoneNumber: Any?,
    val username: Any?,
    val verified: Boolean?
)
