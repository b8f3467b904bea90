/*
 * Navigation actions for the OTP screen: the two global actions forwarded to NavMainDirections and
 * one local action that proceeds to the home screen.
 */
package uz.mvd.presentation.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class OTPFragmentDirections {
  private OTPFragmentDirections() {
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionOTPFragmentToHomeFragment() {
    // Carries just the action id; no arguments are passed to the home destination.
    return new ActionOnlyNavDirections(R.id.action_OTPFragment_to_homeFragment);
  }
}
