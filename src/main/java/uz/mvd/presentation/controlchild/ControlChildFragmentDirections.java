/*
 * Exposes the two global navigation actions, to the login and main destinations, under this
 * class's name by forwarding each call to NavMainDirections.
 */
package uz.mvd.presentation.controlchild;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class ControlChildFragmentDirections {
  private ControlChildFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
