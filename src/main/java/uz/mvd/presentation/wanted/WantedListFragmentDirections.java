/*
 * Supplies the wanted list screen's navigation actions, each forwarding to the shared
 * NavMainDirections actions for the login and main screens.
 */
package uz.mvd.presentation.wanted;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class WantedListFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories.
   */
  private WantedListFragmentDirections() {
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
