/*
 * Holds only the two global actions for the sector pager screen, each returned straight from
 * NavMainDirections. The private constructor prevents instances of this static holder.
 */
package uz.mvd.presentation.appeal;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class SectorPagerFragmentDirections {
  private SectorPagerFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
