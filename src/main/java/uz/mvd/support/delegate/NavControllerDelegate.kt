package uz.mvd.support.delegate

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Lets view models navigate without holding a view: the host fragment attaches its NavController
 * while its view lives, and calls made while nothing is attached are dropped.
 */
open class NavControllerDelegate {

    private var navController: NavController? = null

    fun attachNavFragment(fragment: NavHostFragment) {
        navController = fragment.navController
    }

    fun detach() {
        navController = null
    }

    fun navigate(@IdRes id: Int, args: Bundle? = null) {
        navController?.navigate(id, args)
    }

    fun navigateUp(): Boolean {
        return navController?.navigateUp() ?: false
    }
}
