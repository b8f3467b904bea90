/*
 * Navigation actions for the inside-link screen; both methods delegate to NavMainDirections, so
 * this screen offers only the app-wide jumps to the main and login screens.
 */
package uz.mvd.presentation.link;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class InsideLinkFragmentDirections {
  private InsideLinkFragmentDirections() {
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }
}
