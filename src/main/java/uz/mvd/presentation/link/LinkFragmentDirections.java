/*
 * Navigation actions for the link screen: two global actions forwarded to NavMainDirections, plus
 * one local action that moves to the inside-link screen.
 */
package uz.mvd.presentation.link;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class LinkFragmentDirections {
  private LinkFragmentDirections() {
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionLinkFragmentToInsideLinkFragment() {
    // Holds only the action id and no arguments, so the destination receives an empty argument
    // bundle.
    return new ActionOnlyNavDirections(R.id.action_linkFragment_to_insideLinkFragment);
  }
}
