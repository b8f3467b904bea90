/*
 * Gives the add-appeal screen the login and main global actions. Each call is forwarded unchanged
 * to NavMainDirections, and no local actions are defined.
 */
package uz.mvd.presentation.appeal;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class AddAppealFragmentDirections {
  private AddAppealFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
