/*
 * Supplies the full info screen's navigation actions: one local action to the photo screen, plus
 * forwards to the shared NavMainDirections login and main actions.
 */
package uz.mvd.presentation.uzid.fullinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class FullInfoFragmentDirections {
  private FullInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFullInfoFragmentToPhotoFragment() {
    // ActionOnlyNavDirections carries no arguments, so the photo screen is opened with an empty
    // argument bundle and must get its data some other way.
    return new ActionOnlyNavDirections(R.id.action_fullInfoFragment_to_photoFragment);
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
