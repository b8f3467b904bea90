/*
 * Gives the document screen its navigation actions. One local action leads to the UzId home
 * screen, and two actions forward to the global login and main actions in NavMainDirections.
 */
package uz.mvd.presentation.uzid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class DocumentFragmentDirections {
  private DocumentFragmentDirections() {
  }

  public static NavDirections actionDocumentFragmentToUzIdHomeFragment() {
    // Action-only directions carry just the action id and no arguments. The id must name an action
    // the navigation graph defines from this screen, or navigating with it fails.
    return new ActionOnlyNavDirections(R.id.action_documentFragment_to_uzIdHomeFragment);
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
