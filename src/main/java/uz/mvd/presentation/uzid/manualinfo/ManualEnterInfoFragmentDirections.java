/*
 * Supplies the manual entry screen's navigation actions: one local action leading on to the MRZ
 * info screen, plus forwards to the shared NavMainDirections login and main actions.
 */
package uz.mvd.presentation.uzid.manualinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class ManualEnterInfoFragmentDirections {
  private ManualEnterInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionManualEnterInfoFragmentToMrzInfoFragment() {
    // ActionOnlyNavDirections carries no arguments, so anything typed here has to reach the MRZ
    // screen through shared state rather than the navigation bundle.
    return new ActionOnlyNavDirections(R.id.action_manualEnterInfoFragment_to_mrzInfoFragment);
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
