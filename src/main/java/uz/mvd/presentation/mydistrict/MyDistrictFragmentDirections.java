/*
 * Gives the my-district screen its navigation actions. Each method only forwards to the matching
 * global action in NavMainDirections, so login and main open the same destinations as from any
 * other screen.
 */
package uz.mvd.presentation.mydistrict;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class MyDistrictFragmentDirections {
  private MyDistrictFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
