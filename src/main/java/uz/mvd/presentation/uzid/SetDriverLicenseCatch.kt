/*
 * Acts as the catch handler for the driver-license flow, deciding for each exception whether to
 * navigate away or to report the error downstream.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

class SetDriverLicenseCatch(private val owner: SetDriverLicenseSwitchMap) : suspend (
    @ParameterName(name = "collector") FlowCollector<DLResource>,
    @ParameterName(name = "cause") Throwable
) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DLResource>, cause: Throwable) {
        // An unauthorized error emits nothing and only navigates to the login destination.
        if (cause is UnauthorizedHttpException) {
            owner.provider.viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
        } else {
            collector.emit(DLResource.Failure(cause))
        }
    }
}
