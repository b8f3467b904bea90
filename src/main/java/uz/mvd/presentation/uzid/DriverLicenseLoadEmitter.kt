/*
 * Start action that emits the loading state before any driver license result arrives.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

class DriverLicenseLoadEmitter : suspend (FlowCollector<DLResource>) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<DLResource>) {
        downstream.emit(
            DLResource.Load
        )
    }
}
