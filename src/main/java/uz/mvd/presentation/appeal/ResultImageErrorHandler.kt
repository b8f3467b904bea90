/*
 * Error callback for the result-image flow: an UnauthorizedHttpException sends the global
 * navigation to the login screen, and any other error is emitted downstream as Failure.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class ResultImageErrorHandler(
    private val owner: ResultImageLiveData
) : suspend (FlowCollector<ResultImageResource?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultImageResource?>, e: Throwable) {
        // The unauthorized case emits nothing to the collector.
        if (e is UnauthorizedHttpException) {
            owner.viewModel.globalNavController
                .navigate(R.id.action_global_to_loginFragment)
        } else {
            collector.emit(ResultImageResource.Failure(e))
        }
    }
}
