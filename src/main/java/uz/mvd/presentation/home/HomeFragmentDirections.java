/*
 * Lists the navigation moves available from the home screen. Ten local actions each wrap one
 * action resource id in an argument-free ActionOnlyNavDirections, and the two global login and
 * main actions forward to NavMainDirections. The private constructor keeps the class as a holder
 * of static methods only.
 */
package uz.mvd.presentation.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uz.mvd.NavMainDirections;
import uz.mvd.R;

public class HomeFragmentDirections {
  /**
   * The class is never instantiated, and callers use the static methods.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Each call returns a fresh object holding just the action id, and the navigation graph resolves
   * that id to its destination.
   */
  public static NavDirections actionHomeFragmentToSosFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_sosFragment);
  }

  public static NavDirections actionHomeFragmentToLinkFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_linkFragment);
  }

  public static NavDirections actionHomeFragmentToMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_mapFragment);
  }

  public static NavDirections actionHomeFragmentToInspectorListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_inspectorListFragment);
  }

  public static NavDirections actionHomeFragmentToWantedListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_wantedListFragment);
  }

  public static NavDirections actionHomeFragmentToSectorAppealsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_sectorAppealsFragment);
  }

  public static NavDirections actionHomeFragmentToMyDistrictFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_myDistrictFragment);
  }

  public static NavDirections actionHomeFragmentToControlChildFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_controlChildFragment);
  }

  public static NavDirections actionHomeFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_helpFragment);
  }

  public static NavDirections actionHomeFragmentToDocumentFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_documentFragment);
  }

  /**
   * Returns the same kind of object as NavMainDirections, so a global action behaves the same
   * whichever screen's directions class is used.
   */
  public static NavDirections actionGlobalToLoginFragment() {
    return NavMainDirections.actionGlobalToLoginFragment();
  }

  public static NavDirections actionGlobalToMainFragment() {
    return NavMainDirections.actionGlobalToMainFragment();
  }
}
