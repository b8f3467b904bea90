/*
 * Supplies the photo screen's navigation actions, each forwarding to the shared NavMainDirections
 * actions for the login and main screens.
 */
package uz.mvd.presentation.uzid.fullinfo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class PhotoFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories.
   */
  private PhotoFragmentDirections() {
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
