/*
 * Turns each quarterRequest value into a LiveData of InspectorResource. A non-null value runs the
 * interactor's quarter flow, which emits Load first and then Success or Failure for each result.
 * The request is reset to null when that flow ends.
 */
package uz.mvd.presentation.inspector

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class QuarterSwitchMap(
    val owner: QuarterLiveDataLambda
) : Function<Unit?, LiveData<InspectorResource>> {
    /**
     * A null input, such as the reset written on completion, yields an empty LiveData, so clearing
     * the request starts no new load.
     */
    override fun apply(input: Unit?): LiveData<InspectorResource> =
        (
            if (input != null)
                owner.viewModel.inspectorInteractor
                    .getQuarters()
                    .map {
                        // A success holding a null list becomes Success with an empty list.
                        if (it.isSuccess) InspectorResource.Success(
                            it.getOrNull() ?: listOf()
                        ) else InspectorResource.Failure(
                            checkNotNull(it.exceptionOrNull())
                        )
                    }
                    .catch(QuarterErrorHandler(this))
                    .onStart { emit(InspectorResource.Load) }
                    .onCompletion { owner.viewModel.quarterRequest.value = null }
            else emptyFlow<InspectorResource>()
            ).asLiveData(owner.viewModel.viewModelScope.coroutineContext)
}
