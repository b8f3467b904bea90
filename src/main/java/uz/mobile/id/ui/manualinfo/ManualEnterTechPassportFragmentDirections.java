/*
 * Supplies the navigation actions reachable from the manual tech passport entry screen as static,
 * argument-free NavDirections builders. The two global actions forward to NavMainDirections, so
 * they resolve to the same shared action ids.
 */
package uz.mobile.id.ui.manualinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class ManualEnterTechPassportFragmentDirections {
  private ManualEnterTechPassportFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionManualEnterTechPassportFragmentToMrzInfoFragment() {
    // Returns a direction carrying only the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_manualEnterTechPassportFragment_to_mrzInfoFragment);
  }

  @NonNull
  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
