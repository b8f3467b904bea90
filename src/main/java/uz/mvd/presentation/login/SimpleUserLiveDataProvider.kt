/*
 * Builds the simple-user LiveData by switch-mapping simpleUserRequest through
 * SimpleUserSwitchMapFunction, which gets this provider to reach the view model.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class SimpleUserLiveDataProvider(
    val viewModel: LoginFragmentViewModel
) : () -> LiveData<SimpleUserResource> {
    override fun invoke(): LiveData<SimpleUserResource> {
        return Transformations.switchMap(viewModel.simpleUserRequest, SimpleUserSwitchMapFunction(this))
    }
}
