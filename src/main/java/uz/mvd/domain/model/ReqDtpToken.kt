/*
 * Credentials for requesting a token; both username and password have default values.
 */
package uz.mvd.domain.model

data class ReqDtpToken(
    val username: String = "iiv_transport",
    val password: String = "YOUR_PASSWORD_HERE"
)
