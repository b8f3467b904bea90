/*
 * Supplies the NFC read dialog's navigation actions: one local action to the full info screen,
 * plus forwards to the shared NavMainDirections login and main actions.
 */
package uz.mvd.presentation.uzid.nfc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class NfcReadDialogDirections {
  private NfcReadDialogDirections() {
  }

  @NonNull
  public static NavDirections actionNfcReadDialogToFullInfoFragment() {
    // No arguments are passed, so the full info screen cannot read the scanned result from its
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_nfcReadDialog_to_fullInfoFragment);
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
