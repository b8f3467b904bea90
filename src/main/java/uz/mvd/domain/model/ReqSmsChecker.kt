/*
 * Request body for checking an SMS code; objectId is optional and defaults to null.
 */
package uz.mvd.domain.model

data class ReqSmsChecker(
    val code: String,
    val deviceId: String,
    val phoneNumber: String,
    val objectId: Long? = null,
)
