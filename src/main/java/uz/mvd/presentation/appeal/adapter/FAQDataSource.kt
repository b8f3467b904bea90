/*
 * Loads all FAQ entries as a single initial page from AppealInteractor and reports progress
 * through state. loadInitial runs in the given scope and posts Load. It then collects the
 * interactor's flow, posts Empty, Success or Failure, and hands the data to the paging callback.
 * loadAfter and loadBefore do nothing.
 */
package uz.mvd.presentation.appeal.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uz.mvd.domain.interactor.AppealInteractor
import uz.mvd.domain.model.FaqItem
import uz.mvd.presentation.appeal.FaqResource

class FAQDataSource(
    private val scope: CoroutineScope,
    internal val appealInteractor: AppealInteractor
) : PageKeyedDataSource<Int, FaqItem>() {

    /**
     * postValue is used throughout, so state can be updated from whichever thread the scope runs
     * on.
     */
    val state = MutableLiveData<FaqResource>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FaqItem>
    ) {
        scope.launch {
            state.postValue(FaqResource.Load)
            appealInteractor.getFAQs()
                .catch {
                    state.postValue(FaqResource.Failure(it))
                }.collect { result ->
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        if (data.isEmpty()) {
                            state.postValue(FaqResource.Empty)
                        } else {
                            state.postValue(FaqResource.Success)
                        }
                        // There is no previous key and the next key is 2. Because loadAfter is
                        // empty, the list ends with this page, even when the page is empty.
                        callback.onResult(data, null, 2)

                    } else {
                        // A failed Result holds an exception, so this check does not throw.
                        state.postValue(FaqResource.Failure(checkNotNull(result.exceptionOrNull())))
                    }
                }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FaqItem>) {}

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FaqItem>) {}
}
