/*
 * Paging data source that loads instructions through HelpInteractor inside the given scope, hands
 * the whole list to Paging once, and reports progress through state, which
 * InstructionDataSourceFactory exposes to observers.
 */
package uz.mvd.presentation.help.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import uz.mvd.domain.interactor.HelpInteractor
import uz.mvd.domain.model.Content
import uz.mvd.presentation.help.InstructionResource

/**
 * The server sends all instructions as one page, so they all arrive in the initial load and no
 * further pages are fetched.
 */
class InstructionDataSource(
    private val scope: CoroutineScope,
    internal val helpInteractor: HelpInteractor
) : PageKeyedDataSource<Int, Content>() {

    val state = MutableLiveData<InstructionResource>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Content>
    ) {
        scope.launch {
            // postValue is used because the coroutine may run off the main thread; Load is posted
            // before the request starts.
            state.postValue(InstructionResource.Load)
            helpInteractor.getInstructions()
                .catch {
                    // An exception thrown by the flow ends as Failure, and callback.onResult is
                    // not called.
                    state.postValue(InstructionResource.Failure(it))
                }.collect { result ->
                    if (result.isSuccess) {
                        val data = result.getOrThrow().content
                        if (data.isEmpty()) {
                            state.postValue(InstructionResource.Empty)
                        } else {
                            state.postValue(InstructionResource.Success)
                        }
                        // Empty or not, the list goes to Paging; previous key null means nothing
                        // comes before it, and next key 2 is what loadAfter receives, which does
                        // nothing.
                        callback.onResult(data, null, 2)
                    } else {
                        // A failed Result also leaves the initial load without a result.
                        state.postValue(InstructionResource.Failure(checkNotNull(result.exceptionOrNull())))
                    }
                }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Content>) {}

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Content>) {}
}
