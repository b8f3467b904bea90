/*
 * Gives the SOS screen its navigation actions. Both only forward to the global actions in
 * NavMainDirections, so login and main resolve to the same destinations app-wide.
 */
package uz.mvd.presentation.sos;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class SosFragmentDirections {
  private SosFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
