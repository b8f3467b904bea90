/*
 * Backs the home screen by exposing the signed-in user's name and location from
 * AccountAuthPreference, and by turning each menu action into a navigation through the shared
 * GlobalNavController. Nothing is cached: every getter reads the preference on each call, so the
 * values always reflect its current state.
 */
package uz.mvd.presentation.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.presentation.navigation.GlobalNavController

class HomeFragmentViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val authPreference: AccountAuthPreference,
) : ViewModel() {

    /**
     * Returns null when no region is stored or the stored region has no name; district and quarter
     * follow the same rule.
     */
    fun getRegion(): String? = authPreference.region?.name
    fun getDistrict(): String? = authPreference.district?.name
    fun getQuarter(): String? = authPreference.quarter?.name

    val firstName: String? get() = authPreference.firstName
    val lastName: String? get() = authPreference.lastName

    fun navigateMyDistrict() {
        globalNavController.navigate(R.id.action_homeFragment_to_myDistrictFragment)
    }

    fun navigateSos() {
        globalNavController.navigate(R.id.action_homeFragment_to_sosFragment)
    }

    fun navigateLink() {
        globalNavController.navigate(R.id.action_homeFragment_to_linkFragment)
    }

    fun navigateMap() {
        globalNavController.navigate(R.id.action_homeFragment_to_mapFragment)
    }

    fun navigateInspectors() {
        globalNavController.navigate(R.id.action_homeFragment_to_inspectorListFragment)
    }

    fun navigateWantedList() {
        globalNavController.navigate(R.id.action_homeFragment_to_wantedListFragment)
    }

    fun navigateAppealList() {
        globalNavController.navigate(R.id.action_homeFragment_to_sectorAppealsFragment)
    }

    fun navigateControlChild() {
        globalNavController.navigate(R.id.action_homeFragment_to_controlChildFragment)
    }

    fun navigateFile() {
        globalNavController.navigate(R.id.action_homeFragment_to_documentFragment)
    }

    fun navigateHelp() {
        globalNavController.navigate(R.id.action_homeFragment_to_helpFragment)
    }
    /**
     * The preference logout runs before the global login action, so any later read of the name or
     * location sees whatever state that logout left.
     */
    fun logout() {
        authPreference.logout()
        globalNavController.navigate(R.id.action_global_to_loginFragment)
    }
}
