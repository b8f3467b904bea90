/*
 * Lists the sector appeals screen's navigation actions. Two local actions, built from resource
 * IDs, lead to the appeal list and sector pager screens. The two global actions are shared through
 * NavMainDirections.
 */
package uz.mvd.presentation.appeal;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class SectorAppealsFragmentDirections {
  private SectorAppealsFragmentDirections() {
  }

  public static NavDirections actionSectorAppealsFragmentToAppealListFragment() {
    // Each call wraps the action ID in a new ActionOnlyNavDirections, which carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_sectorAppealsFragment_to_appealListFragment);
  }

  public static NavDirections actionSectorAppealsFragmentToSectorPagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_sectorAppealsFragment_to_sectorPagerFragment);
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
