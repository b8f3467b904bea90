/*
 * Loads the wanted list page by page for the paging library and reports progress through state.
 * Each load launches a coroutine in the given scope and posts Load. It then collects the
 * interactor's flow for one page, filtered by the interactor's current name and birthday. A
 * successful page posts Empty or Success and goes to the paging callback with the next page
 * number. A failure, whether emitted or thrown by the flow, posts Failure and passes nothing to
 * the callback.
 */
package uz.mvd.presentation.wanted.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uz.mvd.domain.interactor.WantedInteractor
import uz.mvd.domain.model.WantedPerson
import uz.mvd.presentation.wanted.WantedListResource

class WantedListDataSource(
    private val scope: CoroutineScope,
    private val wantedInteractor: WantedInteractor
) : PageKeyedDataSource<Int, WantedPerson>() {

    /**
     * Uses postValue throughout because the updates come from coroutines that may run off the main
     * thread.
     */
    val state = MutableLiveData<WantedListResource>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WantedPerson>
    ) {
        scope.launch {
            state.postValue(WantedListResource.Load)
            // Reads the filters when each page is requested, so a change on the interactor affects
            // only later loads.
            wantedInteractor.getWantedList(
                1, wantedInteractor.name, wantedInteractor.birthday
            ).catch {
                    state.postValue(WantedListResource.Failure(it))
                }.collect {
                if (it.isSuccess) {
                    // A successful but null value is treated as an empty page.
                    val data = it.getOrNull() ?: emptyList()
                    if (data.isEmpty()) {
                        state.postValue(WantedListResource.Empty)
                    } else {
                        state.postValue(WantedListResource.Success)
                    }
                    // A null previous key means no earlier page is offered. Next key 2 makes the
                    // first loadAfter request page 2.
                    callback.onResult(data, null, 2)
                } else {
                    state.postValue(WantedListResource.Failure(checkNotNull(it.exceptionOrNull())))
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WantedPerson>
    ) {
        scope.launch {
            // Posts Load again on every appended page, so observers see loading while the user
            // scrolls.
            state.postValue(WantedListResource.Load)
            wantedInteractor.getWantedList(
                params.key, wantedInteractor.name, wantedInteractor.birthday
            ).catch {
                    state.postValue(WantedListResource.Failure(it))
                }.collect {
                if (it.isSuccess) {
                    val data = it.getOrNull() ?: emptyList()
                    if (data.isEmpty()) {
                        state.postValue(WantedListResource.Empty)
                    } else {
                        state.postValue(WantedListResource.Success)
                    }
                    // Advances the key by one: loading page 2 passes 3. An empty page also passes
                    // the next key after posting Empty.
                    callback.onResult(data, params.key + 1)
                } else {
                    state.postValue(WantedListResource.Failure(checkNotNull(it.exceptionOrNull())))
                }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WantedPerson>
    ) {

    }
}
