/*
 * Shared error step for result-appeal flows: an unauthorized error redirects to login and emits
 * nothing, while any other error becomes a Failure state.
 */
package uz.mvd.presentation.appeal

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class ResultAppealCatchHandler(
    private val model: AppealFragmentViewModel
) {

    /**
     * The collector receiver lets it emit into the flow being caught.
     */
    suspend fun FlowCollector<ResultAppealResource>.handle(e: Throwable) {
        if (e is UnauthorizedHttpException) {
            model.globalNavController.navigate(R.id.action_global_to_loginFragment)
        } else {
            emit(
                value = ResultAppealResource.Failure(
                    throwable = e
                )
            )
        }
    }
}
