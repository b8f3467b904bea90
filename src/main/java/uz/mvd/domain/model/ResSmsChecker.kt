/*
 * Pairs a required success flag with a required description text.
 */
package uz.mvd.domain.model

data class ResSmsChecker(
    val description: String,
    val success: Boolean
)
