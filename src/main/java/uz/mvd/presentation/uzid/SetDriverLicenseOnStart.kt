/*
 * Emits Load before the upstream produces anything, so observers see a loading state first.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector

class SetDriverLicenseOnStart : suspend (FlowCollector<DLResource>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DLResource>) {
        collector.emit(DLResource.Load)
    }
}
