/*
 * Maps each change of the view model's quarterRequest to a LiveData of quarter states. A non-null
 * value emits Load, then Success or Failure for each getQuarters() result, while an
 * UnauthorizedHttpException navigates to the login screen instead of emitting. When the flow ends,
 * quarterRequest is set back to null.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.*
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

internal class QuarterLiveDataProvider(
  private val model: LoginFragmentViewModel
) : () -> LiveData<InspectorResource> {

  override fun invoke(): LiveData<InspectorResource> = model.quarterRequest
    .switchMap {
      if (it != null) {
        model.loginInteractor.getQuarters()
          .map<Result<List<Region>>, InspectorResource> { result ->
            result.fold(
              onSuccess = { InspectorResource.Success(it) },
              onFailure = { InspectorResource.Failure(it) }
            )
          }
          .catch { cause ->
            if(cause is UnauthorizedHttpException)
              model.globalNavController.navigate(R.id.action_global_to_loginFragment)
            else
              emit(InspectorResource.Failure(cause))
          }
          .onStart { emit(InspectorResource.Load) }
          .onCompletion { model.quarterRequest.value = null }
      } else {
        // Resetting the request to null on completion ends up here, so switchMap swaps to a flow
        // that emits nothing.
        emptyFlow<InspectorResource>()
      }.asLiveData(model.viewModelScope.coroutineContext)
    }
}
