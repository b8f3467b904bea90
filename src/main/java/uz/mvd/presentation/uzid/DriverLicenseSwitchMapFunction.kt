/*
 * Converts each value of the view model's driver-license request into a LiveData of load states. A
 * non-null value runs the interactor's flow, which reports Load first and then Success or Failure
 * for each result. An unauthorized error navigates to login instead. On completion the request is
 * reset to null, so switchMap calls apply again and swaps in a source that never emits.
 */
package uz.mvd.presentation.uzid

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.model.ResDriverLicense

internal class DriverLicenseSwitchMapFunction(
    val provider: DriverLicenseLiveDataProvider
) : Function<Unit?, LiveData<DLResource>> {

    override fun apply(input: Unit?): LiveData<DLResource> {
        // A null request gives an empty flow, so the resulting LiveData emits nothing and
        // observers keep the last state.
        val result: Flow<DLResource> = input?.let {
            provider
                .viewModel
                .documentInteractor
                .getDriverLicense()
                .map { result: Result<ResDriverLicense> ->
                    if (result.isSuccess) {
                        DLResource.Success(result.getOrThrow())
                    } else {
                        DLResource.Failure(checkNotNull(result.exceptionOrNull()))
                    }
                }
                .catch { e: Throwable ->
                    if (e is UnauthorizedHttpException) {
                        // Nothing is emitted here, so observers stay on Load while navigation
                        // proceeds.
                        provider.viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
                    } else {
                        emit(DLResource.Failure(e))
                    }
                }
                .onStart {
                    emit(DLResource.Load)
                }
                .onCompletion {
                    // Reset the request so the next trigger starts a new load
                    provider.viewModel.getDriverLicenseRequest.value = null
                }
        } ?: emptyFlow()
        return result.asLiveData(provider.viewModel.viewModelScope.coroutineContext)
    }

}
