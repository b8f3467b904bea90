/*
 * Lists the navigation actions the UzId home screen can take. Five local actions wrap a graph
 * action id with no arguments and lead to manual info entry, manual tech passport entry, MRZ info,
 * data and driver info screens. Two more forward to the global login and main actions in
 * NavMainDirections.
 */
package uz.mvd.presentation.uzid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class UzIdHomeFragmentDirections {
  private UzIdHomeFragmentDirections() {
  }

  public static NavDirections actionUzIdHomeFragmentToManualEnterInfoFragment() {
    // Each ActionOnlyNavDirections holds only an action id and an empty argument bundle, so the
    // target screen receives no data from these calls. Each id must exist in the navigation graph
    // for this screen.
    return new ActionOnlyNavDirections(R.id.action_uzIdHomeFragment_to_manualEnterInfoFragment);
  }

  public static NavDirections actionUzIdHomeFragmentToManualEnterTechPassportFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_uzIdHomeFragment_to_manualEnterTechPassportFragment);
  }

  public static NavDirections actionUzIdHomeFragmentToMrzInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_uzIdHomeFragment_to_mrzInfoFragment);
  }

  public static NavDirections actionUzIdHomeFragmentToDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_uzIdHomeFragment_to_dataFragment);
  }

  public static NavDirections actionUzIdHomeFragmentToDriverInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_uzIdHomeFragment_to_driverInfoFragment);
  }

  /**
   * Taking the global actions from NavMainDirections keeps login and main on the same graph ids as
   * every other screen's directions.
   */
  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
