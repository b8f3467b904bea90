/*
 * Runs two one-shot loads for the link screens and exposes each as observable state. Calling
 * loadDetail or loadInsideDetail sets a request trigger, and the matching lazy LiveData switches
 * on it to collect a flow from LinkInteractor, mapped to Load, Success or Failure. A trigger stays
 * set while its flow runs, so repeat calls are ignored, and completion clears it so a later call
 * loads again. An unauthorized error also sends the user to the login screen.
 */
package uz.mvd.presentation.link

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.interactor.LinkInteractor
import uz.mvd.presentation.navigation.GlobalNavController

class LinkViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val linkInteractor: LinkInteractor
) : ViewModel() {
    /**
     * A non-null value means a load is in flight and null means idle; linkInsideRequest follows
     * the same rule.
     */
    private val linkRequest = MutableLiveData<Unit>()
    private val linkInsideRequest = MutableLiveData<Unit>()

    fun setLinkId(linkId: Int) {
        linkInteractor.setLinkId(linkId)
    }

    fun navigateInsideLink(bundle: Bundle) {
        globalNavController.navigate(R.id.action_linkFragment_to_insideLinkFragment, bundle)
    }

    fun loadDetail() {
        // Two quick calls start only one request: the first sets Unit, the second sees it and
        // returns, until onCompletion resets the trigger to null.
        if (linkRequest.value != null) return
        linkRequest.value = Unit
    }

    fun loadInsideDetail() {
        if (linkInsideRequest.value != null) return
        linkInsideRequest.value = Unit
    }

    val linkLiveData: LiveData<LinkResource> by lazy {
        linkRequest.switchMap {
            val flow: Flow<LinkResource> = if (it != null) {
                linkInteractor
                    .getLinks()
                    .map { result ->
                        if (result.isSuccess)
                            // Failures held inside the Result become Failure here, while
                            // exceptions thrown by the flow are handled by catch below.
                            LinkResource.Success(result.getOrDefault(emptyList()))
                        else
                            LinkResource.Failure(checkNotNull(result.exceptionOrNull()))
                    }
                    .catch { e ->
                        if (e is UnauthorizedHttpException)
                            // An unauthorized error also switches to login; the Failure still ends
                            // the Load state, so the loading dialog is dismissed.
                            globalNavController.navigate(R.id.action_global_to_loginFragment)
                        emit(LinkResource.Failure(e))
                    }
                    .onStart { emit(LinkResource.Load) }
                    .onCompletion { linkRequest.value = null }
            } else {
                // Resetting the trigger to null runs switchMap again with null, which swaps in
                // this empty source, so observers keep the last emitted state.
                emptyFlow()
            }
            // Collection runs in the ViewModel scope's context, so it ends when the ViewModel is
            // cleared.
            flow.asLiveData(viewModelScope.coroutineContext)
        }
    }

    val linkInsideLiveData: LiveData<LinkInsideResource> by lazy {
        linkInsideRequest.switchMap {
            val flow: Flow<LinkInsideResource> = if (it != null) {
                linkInteractor
                    .getInsideLink()
                    .map { result ->
                        if (result.isSuccess)
                            // Unlike linkLiveData, a success is unwrapped with getOrThrow rather
                            // than a default.
                            LinkInsideResource.Success(result.getOrThrow())
                        else
                            LinkInsideResource.Failure(checkNotNull(result.exceptionOrNull()))
                    }
                    .catch { e ->
                        if (e is UnauthorizedHttpException)
                            globalNavController.navigate(R.id.action_global_to_loginFragment)
                        emit(LinkInsideResource.Failure(e))
                    }
                    .onStart { emit(LinkInsideResource.Load) }
                    .onCompletion { linkInsideRequest.value = null }
            } else {
                emptyFlow()
            }
            flow.asLiveData(viewModelScope.coroutineContext)
        }
    }
}
