/*
 * Loads appeals for the paging library from AppealInteractor on the given coroutine scope and
 * publishes load progress through state as WantedListResource values. The initial load requests
 * page 1 and posts Load first. It then posts Empty or Success along with the data, or Failure when
 * the flow throws or emits a failed result.
 */
package uz.mvd.presentation.appeal.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uz.mvd.domain.interactor.AppealInteractor
import uz.mvd.domain.model.AppealDTO
import uz.mvd.presentation.wanted.WantedListResource

class AppealDataSource(
    private val scope: CoroutineScope,
    internal val appealInteractor: AppealInteractor
) : PageKeyedDataSource<Int, AppealDTO>() {

    /**
     * postValue is used because updates come from inside the coroutine, which may not run on the
     * main thread.
     */
    val state: MutableLiveData<WantedListResource> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, AppealDTO>
    ) {
        scope.launch {
            state.postValue(WantedListResource.Load)
            appealInteractor.getAppealList(1)
                .catch {
                    state.postValue(WantedListResource.Failure(it))
                }
                .collect { result ->
                    if (result.isSuccess) {
                        val data = result.getOrDefault(emptyList())
                        if (data.isEmpty()) state.postValue(WantedListResource.Empty)
                        else state.postValue(WantedListResource.Success)
                        // A null previous key means nothing is loaded before the first page, and 2
                        // is the key handed to loadAfter for the next page.
                        callback.onResult(data, null, 2)
                    } else {
                        state.postValue(WantedListResource.Failure(checkNotNull(result.exceptionOrNull())))
                    }
                }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AppealDTO>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AppealDTO>
    ) {
    }
}
