package uz.mvd.presentation.help

import uz.mvd.domain.model.ResHelpInvite

/**
 * Empty has an empty branch in the fragment's observer, so it leaves the dialog as it is.
 */
sealed class HelpSendInviteResource {
    object Load: HelpSendInviteResource()
    data class Success(val resHelpInvite: ResHelpInvite) : HelpSendInviteResource()
    data class Failure(val throwable: Throwable): HelpSendInviteResource()
    object Empty: HelpSendInviteResource()
}
