/*
 * Forwards invite sending and instruction listing to HelpService. Each call carries the stored
 * access token, or an empty string when none is stored.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import uz.mvd.data.datasource.network.service.HelpService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.ReqHelpInvite
import uz.mvd.domain.model.ResHelpInvite
import uz.mvd.domain.model.ResInstruction
import uz.mvd.domain.repository.HelpRepository

class HelpRepositoryImpl @Inject constructor(
    private val helpService: HelpService,
    private val accountAuthPreference: AccountAuthPreference
) : HelpRepository {
    /**
     * The invite request is passed through unchanged, and the response flow comes straight from
     * the service.
     */
    override fun sendInvite(reqHelpInvite: ReqHelpInvite): Flow<ResHelpInvite> {
        return helpService.sendInvite(accountAuthPreference.accessToken ?: "", reqHelpInvite)
    }

    override fun getAll(): Flow<ResInstruction> {
        return helpService.getAll(accountAuthPreference.accessToken ?: "")
    }
}
