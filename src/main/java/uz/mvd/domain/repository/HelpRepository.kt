/*
 * HelpRepository has two calls: getAll yields a ResInstruction, and sendInvite posts a
 * ReqHelpInvite and yields its response.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.ReqHelpInvite
import uz.mvd.domain.model.ResHelpInvite
import uz.mvd.domain.model.ResInstruction

interface HelpRepository {
    fun getAll(): Flow<ResInstruction>

    fun sendInvite(reqHelpInvite: ReqHelpInvite): Flow<ResHelpInvite>
}
