/*
 * Picks the first screen after the splash from the stored access token and routes there through
 * the injected GlobalNavController.
 */
package uz.mvd.presentation.splash

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.presentation.navigation.GlobalNavController

class SplashFragmentViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val preference: AccountAuthPreference
) : ViewModel() {

    fun navigate() {
        // A null or empty token both lead to login; any other value goes to home, with no further
        // check of the token here.
        if (preference.accessToken.isNullOrEmpty())
            globalNavController.navigate(R.id.action_splashFragment_to_loginFragment)
        else
            globalNavController.navigate(R.id.action_splashFragment_to_homeFragment)
    }
}
