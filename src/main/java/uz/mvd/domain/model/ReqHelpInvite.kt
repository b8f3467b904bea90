/*
 * Request body carrying only the free text of a help invitation.
 */
package uz.mvd.domain.model

data class ReqHelpInvite(
    val text: String
)
