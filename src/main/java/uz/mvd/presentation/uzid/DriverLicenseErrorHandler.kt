/*
 * Error action for the driver license flow: an unauthorized failure navigates to login and emits
 * nothing, while any other error is passed downstream as a failure state.
 */
package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class DriverLicenseErrorHandler(
    private val owner: DriverLicenseSwitchMapFunction
) : suspend (FlowCollector<DLResource>, Throwable) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<DLResource>, throwable: Throwable)
    {
        // Emitting Failure instead of rethrowing lets the flow end with a state the screen can
        // show rather than an exception.
        when(throwable)
        {
            // an unauthorized response sends the user back to the login screen
            is UnauthorizedHttpException ->
            {
                owner.provider.viewModel
                    .globalNavController
                    .navigate(
                        R.id.action_global_to_loginFragment
                    )
            }
            else -> { downstream.emit(DLResource.Failure(throwable)) }
        }

    }
}
