/*
 * Holds a controller and forwards nav fragment attachment and detachment calls to its attach and
 * detach methods.
 */
package uz.mvd.support.delegate

import androidx.navigation.fragment.NavHostFragment

class NavControllerHolder<Controller : NavControllerDelegate>(val controller: Controller) {

    fun attachNavFragment(fragment: NavHostFragment) {
        controller.attachNavFragment(fragment)
    }

    fun detachNavController() {
        controller.detach()
    }
}
