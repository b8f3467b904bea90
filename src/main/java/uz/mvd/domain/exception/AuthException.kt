/*
 * Exception pairing a fixed localizable credentials error string with two length flags supplied by
 * whoever constructs it.
 */
package uz.mvd.domain.exception

import uz.mvd.R
import uz.mvd.domain.util.LocalizableResource
import uz.mvd.domain.util.ResourceString
import uz.mvd.domain.util.StringResource

class AuthException(
    val usernameLengthNotEnough: Boolean,
    val passwordLengthNotEnough: Boolean
    ) : Exception(), LocalizableResource{
    override val resourceString: ResourceString =
        StringResource(R.string.login_error_credentials_)

    /**
     * True if either flag is set, false only when both are false.
     */
    fun isPassed() = usernameLengthNotEnough || passwordLengthNotEnough

}
