/*
 * Supplies the MRZ info screen's navigation actions: one local action that opens the NFC read
 * dialog, plus forwards to the shared NavMainDirections login and main actions.
 */
package uz.mvd.presentation.uzid.mrz;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class MrzInfoFragmentDirections {
  private MrzInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMrzInfoFragmentToNfcReadDialog() {
    // The action id must exist in the navigation graph as an action from this destination, or
    // navigating with it fails at run time.
    return new ActionOnlyNavDirections(R.id.action_mrzInfoFragment_to_nfcReadDialog);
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
