/*
 * Result of a biometric check: success flag and description, with nullable objectId, code and
 * message.
 */
package uz.mvd.domain.model

data class ResCheckBio(
    val description: String,
    val objectId: Any?,
    val success: Boolean,
    val code: Int?,
    val message: String?
)
