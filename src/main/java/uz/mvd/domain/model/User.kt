/*
 * Holds a user's profile data with no explicit JSON key mappings.
 */
package uz.mvd.domain.model

/**
 * Eight properties are non-null: active, firstName, id, lastName, mahallaId, phoneNumber, role and
 * username; every other property is typed Any? and accepts any value or null.
 */
data class User(
    val active: Boolean,
    val birthDate: Any?,
    val deviceId: Any?,
    val directorFirstName: Any?,
    val directorLastName: Any?,
    val directorMiddleName: Any?,
    val directorPhoneNumber: Any?,
    val directorPhoneNumberSecond: Any?,
    val districtId: Any?,
    val firstName: String,
    val id: Int,
    val lastName: String,
    val location: Any?,
    val mahallaId: Int,
    val passportSerialNumber: Any?,
    val password: Any?,
    val phoneNumber: String,
    val regionId: Any?,
    val role: String,
    val sektorName: Any?,
    val sektorNumber: Any?,
    val sektorPhoneNumber: Any?,
    val username: String
)
