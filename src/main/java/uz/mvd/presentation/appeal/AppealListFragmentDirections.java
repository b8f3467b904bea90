/*
 * Gives the appeal list screen its navigation actions. Two are local, built from resource IDs,
 * leading to the add-appeal and result screens. The two global actions are delegated to
 * NavMainDirections.
 */
package uz.mvd.presentation.appeal;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class AppealListFragmentDirections {
  private AppealListFragmentDirections() {
  }

  public static NavDirections actionAppealListFragmentToAddAppealFragment() {
    // ActionOnlyNavDirections carries only the action ID with an empty argument bundle, so the
    // target screen gets no arguments from here.
    return new ActionOnlyNavDirections(R.id.action_appealListFragment_to_addAppealFragment);
  }

  public static NavDirections actionAppealListFragmentToResultAppealFragment() {
    return new ActionOnlyNavDirections(R.id.action_appealListFragment_to_resultAppealFragment);
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
