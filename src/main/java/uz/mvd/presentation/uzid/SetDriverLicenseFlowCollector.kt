/*
 * Turns each Result into a DLResource and forwards it: a success becomes Success carrying the
 * ResDriverLicense, and a failure becomes Failure carrying its throwable.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResDriverLicense

class SetDriverLicenseFlowCollector(
    private val collector: FlowCollector<DLResource>
) : FlowCollector<Result<ResDriverLicense>> {

    override suspend fun emit(value: Result<ResDriverLicense>) {
        collector.emit(
            value.fold(
                onSuccess = { DLResource.Success(it) },
                onFailure = { DLResource.Failure(it) }
            )
        )
    }
}
