/*
 * Flow error handler shaped like a catch block: an UnauthorizedHttpException sends global
 * navigation to the login screen and emits nothing, while any other error is emitted as Failure.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.presentation.inspector.InspectorResource

internal class RegionErrorHandler(
  private val model: LoginFragmentViewModel
): suspend (FlowCollector<InspectorResource>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<InspectorResource>, cause: Throwable) {
    if(cause is UnauthorizedHttpException)
      model.globalNavController.navigate(R.id.action_global_to_loginFragment)
    else
      collector.emit(InspectorResource.Failure(cause))
  }
}
