/*
 * Wraps a single non-null token string as its only value.
 */
package uz.mvd.domain.model

data class ResDtpToken(
    val token: String
)
