/*
 * Navigation actions for the administrative screen, limited to the global main and login actions
 * that NavMainDirections provides.
 */
package uz.mvd.presentation.map;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class AdministrativeFragmentDirections {
  private AdministrativeFragmentDirections() {
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }
}
