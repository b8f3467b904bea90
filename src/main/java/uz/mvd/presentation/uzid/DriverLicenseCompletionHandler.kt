/*
 * Resets the view model's driver license request to null once the load flow completes.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

internal class DriverLicenseCompletionHandler(
    private val owner: DriverLicenseSwitchMapFunction
) : suspend (FlowCollector<DLResource>, Throwable?) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<DLResource>, throwable: Throwable?) {
        // The throwable is ignored, so a failed load resets the request too.
        owner.provider.viewModel.getDriverLicenseRequest.value = null
    }
}
