/*
 * Exposes the help repository's invite and instruction flows as Result values: errors become
 * failure results instead of being thrown, and upstream work runs on the IO context. The invite
 * message is stored state, so setText must run before sendHelpInvite.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.ReqHelpInvite
import uz.mvd.domain.model.ResHelpInvite
import uz.mvd.domain.model.ResInstruction
import uz.mvd.domain.repository.HelpRepository

class HelpInteractor @Inject constructor(
    private val repository: HelpRepository,
    private val authPreference: AccountAuthPreference,
    private val coroutineContextManager: CoroutineContextManager,
) {
    private var text: String = ""

    /**
     * The request is built from text when this method is called, not when the flow is collected,
     * so later setText calls don't change it.
     */
    fun sendHelpInvite(): Flow<Result<ResHelpInvite>> = repository.sendInvite(ReqHelpInvite(text))
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
        .flowOn(coroutineContextManager.ioContext)

    fun setText(text: String) {
        this.text = text
    }

    /**
     * Same wrapping as sendHelpInvite, without shared state.
     */
    fun getInstructions(): Flow<Result<ResInstruction>> = repository.getAll()
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
        .flowOn(coroutineContextManager.ioContext)
}
