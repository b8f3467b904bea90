/*
 * Builds navigation directions for moves from the help screen. The two local actions wrap an
 * action resource id in an argument-free ActionOnlyNavDirections, while the global login and main
 * actions forward to NavMainDirections.
 */
package uz.mvd.presentation.help;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class HelpFragmentDirections {
  private HelpFragmentDirections() {
  }

  /**
   * A new object is made on each call and carries only the action id, so the destination receives
   * no arguments.
   */
  public static NavDirections actionHelpFragmentToHelpInviteFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpFragment_to_helpInviteFragment);
  }

  public static NavDirections actionHelpFragmentToInstructionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpFragment_to_instructionsFragment);
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
