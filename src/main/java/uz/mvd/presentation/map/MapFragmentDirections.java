/*
 * Navigation actions for the map screen: the shared global actions from NavMainDirections and two
 * local actions, one to each administrative screen.
 */
package uz.mvd.presentation.map;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class MapFragmentDirections {
  private MapFragmentDirections() {
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionMapFragmentToAdministrativeFragment() {
    // Argument-free action toward the first administrative screen; the destination receives an
    // empty bundle.
    return new ActionOnlyNavDirections(R.id.action_mapFragment_to_administrativeFragment);
  }

  public static NavDirections actionMapFragmentToAdministrativeFragment2() {
    // Same shape as the previous action but with its own action id, which leads to the second
    // administrative screen.
    return new ActionOnlyNavDirections(R.id.action_mapFragment_to_administrativeFragment2);
  }
}
