/*
 * Request body that sends an SMS, pairing a device ID with a phone number.
 */
package uz.mvd.domain.model

data class ReqSendSms(
    val deviceId: String,
    val phoneNumber: String
)
