package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

class SetDriverLicenseOnCompletion(private val owner: SetDriverLicenseSwitchMap) : suspend (
    @ParameterName(name = "collector") FlowCollector<DLResource>,
    @ParameterName(name = "cause") Throwable?
) -> Unit {

    /**
     * Runs whether the flow finished, failed or was cancelled; the cause is ignored.
     */
    override suspend fun invoke(collector: FlowCollector<DLResource>, cause: Throwable?) {
        // Resetting the request makes the switchMap fall back to an empty flow
        owner.provider.viewModel.setDriverLicenseRequest.value = null
    }
}
