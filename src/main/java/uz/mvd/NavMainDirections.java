/*
 * Builds the two app-wide navigation actions, to login and to the main screen, each as an
 * argument-free direction holding only its action id.
 */
package uz.mvd;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavMainDirections {
  private NavMainDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionGlobalToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_mainFragment);
  }
}
