/*
 * Holds one record of sector, director, person and account details along with a rate, as an
 * immutable value with no logic of its own.
 */
package uz.mvd.domain.model

/**
 * Every property is nullable, so any value may be absent. The properties typed Any? have no fixed
 * type and need a type check before use. Equality, hashing and copy cover all the properties.
 */
data class ResSectorRate(
    val active: Boolean?,
    val birthDate: Long?,
    val deviceId: Any?,
    val directorFirstName: String?,
    val directorLastName: String?,
    val directorMiddleName: String?,
    val directorPhoneNumber: String?,
    val directorPhoneNumberSecond: Any?,
    val districtId: Int?,
    val firstName: String?,
    val id: Int?,
    val lastName: String?,
    val location: String?,
    val mahallaId: Any?,
    val passportSerialNumber: String?,
    val password: Any?,
    val phoneNumber: String?,
    val rate: Int?,
    val regionId: Int?,
    val role: String?,
    val sektorName: String?,
    val sektorNumber: Any?,
    val sektorPhoneNumber: String?,
    val username: String?,
    val verified: Any?
)
