/*
 * Wraps a flow of Result values so that each item reaches the downstream collector as a
 * DLResource, converted by SetDriverLicenseFlowCollector.
 */
package uz.mvd.presentation.uzid

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResDriverLicense

class SetDriverLicenseFlow(
    private val flow: Flow<Result<ResDriverLicense>>
) : Flow<DLResource> {

    override suspend fun collect(collector: FlowCollector<DLResource>) {
        flow.collect(SetDriverLicenseFlowCollector(collector))
    }
}
