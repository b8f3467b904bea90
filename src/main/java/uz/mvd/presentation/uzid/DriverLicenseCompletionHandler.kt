package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

internal class DriverLicenseCompletionHandler(
    owner: DriverLicenseSwitchMapFunction
) : suspend (FlowCollector<DLResource>, Throwable?) -> Unit {
    private val owner = owner
    /**
     * Clears the request whether the throwable is null or not.
     */
    override suspend fun invoke(downstream: FlowCollector<DLResource>, throwable: Throwable?) {
        owner.provider.viewModel.getDriverLicenseRequest.value = null
    }
}
