/*
 * Models the load state of a ResDtpToken: loading, empty, success with the token, or failure with
 * its error.
 */
package uz.mvd.presentation.map

import uz.mvd.domain.model.ResDtpToken

sealed class DtpResource {
    object Load : DtpResource()
    object Empty : DtpResource()
    data class Success(val dtpToken: ResDtpToken) : DtpResource()
    data class Failure(val throwable: Throwable) : DtpResource()
}
