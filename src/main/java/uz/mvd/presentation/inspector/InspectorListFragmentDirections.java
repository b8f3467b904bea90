/*
 * Exposes the global login and main navigation actions for the inspector list screen by forwarding
 * both to NavMainDirections.
 */
package uz.mvd.presentation.inspector;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class InspectorListFragmentDirections {
  private InspectorListFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
