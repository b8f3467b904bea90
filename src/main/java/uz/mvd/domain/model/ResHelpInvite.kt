/*
 * Carries an invite and its user, plus two nullable error fields.
 */
package uz.mvd.domain.model

data class ResHelpInvite(
    val deviceType: String,
    val id: Int,
    val text: String,
    val user: User,
    val error: String?,
    val error_description: String?
)
