package uz.mvd.presentation.inspector

import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException

internal class QuarterErrorHandler(
    private val switchMap: QuarterSwitchMapFunction
) : Function1<Throwable?, Unit> {

    /**
     * A null error reaching the else branch makes requireNotNull throw.
     */
    override fun invoke(error: Throwable?) {
        // Unauthorized errors go to login through the global nav controller.
        if (error is UnauthorizedHttpException) {
            switchMap.provider.viewModel.globalNavController.navigate(R.id.action_global_to_loginFragment)
        } else {
            // The failure is built but not emitted.
            InspectorResource.Failure(requireNotNull(error))
        }
    }
}
