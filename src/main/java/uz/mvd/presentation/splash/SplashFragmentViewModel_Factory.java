/*
 * Builds SplashFragmentViewModel instances from a navigation controller provider and an
 * AccountAuthPreference provider. get resolves both providers and passes the results to
 * newInstance, which runs the constructor. create wraps the providers, and newInstance also works
 * alone with objects already in hand.
 */
package uz.mvd.presentation.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class SplashFragmentViewModel_Factory implements Factory<SplashFragmentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public SplashFragmentViewModel_Factory(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    // Both providers are asked on every call, and a new view model is always returned. The
    // controller and preference are shared only if their providers return the same instances.
    return newInstance(globalNavControllerProvider.get(), preferenceProvider.get());
  }

  public static SplashFragmentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new SplashFragmentViewModel_Factory(globalNavControllerProvider, preferenceProvider);
  }

  public static SplashFragmentViewModel newInstance(GlobalNavController globalNavController,
      AccountAuthPreference preference) {
    // Arguments follow the constructor's order: navigation controller first, then the preference.
    return new SplashFragmentViewModel(globalNavController, preference);
  }
}
