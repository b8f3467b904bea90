/*
 * Exposes a paged list of instruction content and a one-at-a-time invite request to the help
 * screens, and routes their navigation. The instruction list is built once in init from a fixed
 * page config and a data source factory. The invite flow is driven by sendInviteRequest.
 * sendInvite sets it to Unit, and switchMap turns that into a flow emitting Load, then Success or
 * Failure. onCompletion resets it to null, which allows the next send.
 */
package uz.mvd.presentation.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.interactor.HelpInteractor
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.Content
import uz.mvd.presentation.help.adapter.InstructionDataSourceFactory
import uz.mvd.presentation.navigation.GlobalNavController
import uz.mvd.support.extension.initializedPagedListBuilder

class HelpViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val authPreference: AccountAuthPreference,
    private val helpInteractor: HelpInteractor,
) : ViewModel() {

    val instructionFactory: InstructionDataSourceFactory

    val instructionLiveData: LiveData<PagedList<Content>>

    init {
        // Pages hold 30 items, and with placeholders off the list contains only loaded items,
        // never null slots.
        val config =
            PagedList.Config.Builder().setPageSize(30)
                .setEnablePlaceholders(false).build()

        // The factory is created before instructionLiveData because the paged list builder needs
        // it.
        instructionFactory = InstructionDataSourceFactory(viewModelScope, helpInteractor)

        instructionLiveData =
            initializedPagedListBuilder(config, instructionFactory).build()

    }

    private val sendInviteRequest: MutableLiveData<Unit?> = MutableLiveData()

    val sendInviteLiveData: LiveData<HelpSendInviteResource> by lazy {
        sendInviteRequest.switchMap {
            // A null trigger maps to an empty flow, so the reset in onCompletion emits nothing new
            // and the last resource stays visible.
            val flow: Flow<HelpSendInviteResource> = if (it != null) {
                helpInteractor.sendHelpInvite().transform {
                    // Each Result becomes Success with its value or Failure with its exception;
                    // checkNotNull holds because a failed Result always carries one.
                    emit(if (it.isSuccess) {
                        HelpSendInviteResource.Success(it.getOrThrow())
                    } else {
                        HelpSendInviteResource.Failure(
                            throwable = checkNotNull(it.exceptionOrNull())
                        )
                    })
                }.catch { throwable ->
                    if (throwable is UnauthorizedHttpException) {
                        globalNavController.navigate(R.id.action_global_to_loginFragment)
                    } else {
                        emit(HelpSendInviteResource.Failure(throwable = throwable))
                    }
                }.onStart<HelpSendInviteResource> {
                    emit(HelpSendInviteResource.Load)
                }.onCompletion {
                    // Clear the request so that a new invite can be sent
                    sendInviteRequest.value = null
                }
            } else {
                emptyFlow()
            }
            flow.asLiveData(viewModelScope.coroutineContext)
        }
    }

    fun sendInvite() {
        // While a request is in flight the trigger stays Unit, so repeated taps start only one
        // invite until onCompletion clears it.
        if (sendInviteRequest.value == null) sendInviteRequest.value = Unit
    }

    fun setText(text: String) = helpInteractor.setText(text)

    fun navigateInvite() {
        globalNavController.navigate(R.id.action_helpFragment_to_helpInviteFragment)
    }

    fun navigateInstructions() {
        globalNavController.navigate(R.id.action_helpFragment_to_instructionsFragment)
    }

}
