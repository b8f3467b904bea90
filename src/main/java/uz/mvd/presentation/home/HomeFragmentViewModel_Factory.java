/*
 * Builds HomeFragmentViewModel from a nav controller provider and an account auth preference
 * provider. get() resolves both and hands them to newInstance, which runs the constructor, while
 * create wraps the two providers in a new factory.
 */
package uz.mvd.presentation.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<AccountAuthPreference> authPreferenceProvider;

  public HomeFragmentViewModel_Factory(Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AccountAuthPreference> authPreferenceProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // A new view model is made on each call. Whether the nav controller and preference are shared
    // depends on how their providers are scoped.
    return newInstance(globalNavControllerProvider.get(), authPreferenceProvider.get());
  }

  public static HomeFragmentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AccountAuthPreference> authPreferenceProvider) {
    return new HomeFragmentViewModel_Factory(globalNavControllerProvider, authPreferenceProvider);
  }

  public static HomeFragmentViewModel newInstance(GlobalNavController globalNavController,
      AccountAuthPreference authPreference) {
    return new HomeFragmentViewModel(globalNavController, authPreference);
  }
}
