/*
 * Dagger factory for LoginFragmentViewModel that stores a provider for the GlobalNavController and
 * one for the LoginInteractor, then resolves both each time a view model is requested.
 */
package uz.mvd.presentation.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.LoginInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginFragmentViewModel_Factory(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // No caching here: every call returns a fresh LoginFragmentViewModel, and both providers are
    // asked again, controller first, then interactor.
    return newInstance(globalNavControllerProvider.get(), loginInteractorProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    // Wraps the two providers without resolving them; nothing is fetched until get() is called.
    return new LoginFragmentViewModel_Factory(globalNavControllerProvider, loginInteractorProvider);
  }

  public static LoginFragmentViewModel newInstance(GlobalNavController globalNavController,
      LoginInteractor loginInteractor) {
    // Lets callers that already have both objects construct the view model without going through
    // any provider.
    return new LoginFragmentViewModel(globalNavController, loginInteractor);
  }
}
