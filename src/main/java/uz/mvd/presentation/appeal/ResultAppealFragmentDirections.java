/*
 * Lets the result screen reach the login and main destinations through global actions, each
 * forwarded unchanged to NavMainDirections. It defines no local actions.
 */
package uz.mvd.presentation.appeal;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class ResultAppealFragmentDirections {
  private ResultAppealFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
