/*
 * Handles an error thrown by an appeal flow: an unauthorized response navigates to the login
 * screen, and any other cause is emitted as a Failure state.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.presentation.inspector.InspectorResource

class AppealTypeCatch(private val viewModel: AppealFragmentViewModel) : suspend (FlowCollector<InspectorResource>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<InspectorResource>, cause: Throwable) {
        when (cause) {
            is UnauthorizedHttpException -> viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
            else -> collector.emit(InspectorResource.Failure(cause))
        }
    }
}
