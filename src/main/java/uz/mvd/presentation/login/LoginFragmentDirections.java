/*
 * Navigation actions for the login screen: the shared global actions come from NavMainDirections,
 * and two local actions lead to either the home screen or the OTP screen.
 */
package uz.mvd.presentation.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }

  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionLoginFragmentToHomeFragment() {
    // Argument-free action; the home destination gets an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment);
  }

  public static NavDirections actionLoginFragmentToOTPFragment() {
    // Also argument-free, so nothing typed on the login screen travels with this action to the OTP
    // screen.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_OTPFragment);
  }
}
