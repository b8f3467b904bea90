/*
 * Offers the shared login and main global actions for the instructions screen by forwarding each
 * one to NavMainDirections.
 */
package uz.mvd.presentation.help;

import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;

public class InstructionsFragmentDirections {
  private InstructionsFragmentDirections() {
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
