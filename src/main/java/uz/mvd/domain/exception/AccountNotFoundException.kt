/*
 * Exception that implements LocalizableResource, handing callers a fixed string resource to show
 * instead of its own message.
 */
package uz.mvd.domain.exception

import uz.mvd.R
import uz.mvd.domain.util.LocalizableResource
import uz.mvd.domain.util.ResourceString
import uz.mvd.domain.util.StringResource

class AccountNotFoundException : Exception() ,LocalizableResource{
    override val resourceString: ResourceString =
        StringResource(R.string.account_auth_login_error_unauthorized_message)
}
