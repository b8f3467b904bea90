/*
 * Builds the district-list LiveData for the login screen. Each non-null districtRequest value
 * starts the login interactor's getDistricts flow, which is mapped to Load, Success or Failure
 * states and collected in the view model's scope context. switchMap drops the previous source when
 * a new request arrives.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

internal class DistrictLiveDataFunction(private val viewModel: LoginFragmentViewModel) :
    () -> LiveData<InspectorResource> {
    override fun invoke(): LiveData<InspectorResource> {
        return viewModel.districtRequest.switchMap {
            // A null request, including the reset done on completion, yields an empty LiveData, so
            // observers receive nothing.
            if (it != null) {
                viewModel.loginInteractor.getDistricts()
                    .map<Result<List<Region>>, InspectorResource> {
                        if (it.isSuccess) {
                            InspectorResource.Success(it.getOrNull() ?: emptyList())
                        } else {
                            InspectorResource.Failure(checkNotNull(it.exceptionOrNull()))
                        }
                    }
                    .catch {
                        // Unauthorized errors navigate to the login screen instead of emitting
                        // Failure, so observers never see that error as a state.
                        if (it is UnauthorizedHttpException) {
                            viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
                        } else {
                            emit(InspectorResource.Failure(it))
                        }
                    }.onStart {
                        emit(InspectorResource.Load)
                    }.onCompletion {
                        // This runs after success, error or cancellation; setting null makes
                        // switchMap swap to the empty source until the next request.
                        viewModel.districtRequest.value = null
                    }.asLiveData(
                        context = viewModel.viewModelScope.coroutineContext
                    )
            } else {
                emptyFlow<InspectorResource>().asLiveData(
                    context = viewModel.viewModelScope.coroutineContext
                )
            }
        }
    }
}
