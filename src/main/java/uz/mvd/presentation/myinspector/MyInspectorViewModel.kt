/*
 * Loads inspector details on request: loadDetail() puts Unit into a trigger LiveData, and
 * detailLiveData switches it into the interactor's flow, emitting Load, then Success or Failure.
 * Completion resets the trigger to null so a later call can fetch again.
 */
package uz.mvd.presentation.myinspector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.domain.interactor.MyInspectorInteractor
import uz.mvd.presentation.navigation.GlobalNavController

class MyInspectorViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val myInspectorInteractor: MyInspectorInteractor
) : ViewModel() {

    /**
     * Null means idle and Unit means a fetch is running; the reset to null makes switchMap swap in
     * an empty flow, so observers keep the last result.
     */
    private val myInspectorRequest = MutableLiveData<Unit>()
    val detailLiveData: LiveData<MyInspectorResource> by lazy {
        myInspectorRequest.switchMap {
            (it?.run {
                myInspectorInteractor.getInspectorDetail()
                    .map { result ->
                        if (result.isSuccess) {
                            MyInspectorResource.Success
                        } else {
                            MyInspectorResource.Failure(checkNotNull(result.exceptionOrNull()))
                        }
                    }.onStart { emit(MyInspectorResource.Load) }
                    // Clearing the request lets loadDetail() start a new one
                    .onCompletion { myInspectorRequest.value = null }
            } ?: emptyFlow()).asLiveData(viewModelScope.coroutineContext)
        }
    }

    fun loadDetail() {
        // While a fetch is running the value is Unit, so repeated calls start no parallel fetch.
        myInspectorRequest.value ?: run {
            myInspectorRequest.value = Unit
        }
    }

    fun back() {
        globalNavController.navigateUp()
    }
}
