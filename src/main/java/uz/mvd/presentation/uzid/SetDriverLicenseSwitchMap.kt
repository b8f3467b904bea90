/*
 * Maps each setDriverLicenseRequest value to LiveData. A non-null request starts the interactor's
 * setDriverLicense flow, wrapped with loading, error and completion handlers. A null request
 * yields an empty source.
 */
package uz.mvd.presentation.uzid

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SetDriverLicenseSwitchMap(val provider: SetDriverLicenseLiveDataLambda) : Function<Unit?, LiveData<DLResource>> {

    override fun apply(input: Unit?): LiveData<DLResource> {
        // catch is applied before onStart and onCompletion, so it handles only errors raised
        // upstream of them.
        val result: Flow<DLResource> = if (input != null) {
            provider.viewModel.documentInteractor.setDriverLicense()
                .let(::SetDriverLicenseFlow)
                .catch(SetDriverLicenseCatch(this))
                .onStart(SetDriverLicenseOnStart())
                .onCompletion(SetDriverLicenseOnCompletion(this))
        } else {
            emptyFlow()
        }
        // The resulting LiveData collects within the view model scope's coroutine context.
        return result.asLiveData(provider.viewModel.viewModelScope.coroutineContext)
    }
}
