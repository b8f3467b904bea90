/*
 * Turns each non-null value posted to the view model's bio request into a fresh bio load, exposed
 * as LiveData that starts with a loading state and is collected within the view model's scope.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BioLiveDataLambda(
    private val model: DocumentViewModel
): Function0<LiveData<BioResource>>
{
    override fun invoke(): LiveData<BioResource>
    {
        // switchMap drops the previous source whenever the request changes; a null request maps to
        // an empty flow, so the returned LiveData keeps its last result until the next non-null
        // request starts another load.
        return model.getBioRequest
            .switchMap { request: Unit? ->
                (if (request != null) BioFlow(
                    model.documentInteractor.getBio()
                ).onStart { emit(BioResource.Load) }
                    // clears the request once the load has finished
                    .onCompletion { model.getBioRequest.value = null }
                else emptyFlow()
                ).asLiveData(model.viewModelScope.coroutineContext)
            }
    }
}
