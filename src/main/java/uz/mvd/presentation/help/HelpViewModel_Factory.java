/*
 * Creates HelpViewModel instances from three Providers: the nav controller, the account auth
 * preference and the help interactor. get() resolves each provider anew and passes the results to
 * the static newInstance, which calls the constructor, and create is a static shorthand for the
 * constructor.
 */
package uz.mvd.presentation.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.HelpInteractor;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<AccountAuthPreference> authPreferenceProvider;

  private final Provider<HelpInteractor> helpInteractorProvider;

  public HelpViewModel_Factory(Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AccountAuthPreference> authPreferenceProvider,
      Provider<HelpInteractor> helpInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.helpInteractorProvider = helpInteractorProvider;
  }

  @Override
  public HelpViewModel get() {
    // Arguments are fetched in constructor order, and a new view model is built on every call. The
    // providers' own scoping decides whether the dependencies are shared.
    return newInstance(globalNavControllerProvider.get(), authPreferenceProvider.get(), helpInteractorProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AccountAuthPreference> authPreferenceProvider,
      Provider<HelpInteractor> helpInteractorProvider) {
    return new HelpViewModel_Factory(globalNavControllerProvider, authPreferenceProvider, helpInteractorProvider);
  }

  public static HelpViewModel newInstance(GlobalNavController globalNavController,
      AccountAuthPreference authPreference, HelpInteractor helpInteractor) {
    return new HelpViewModel(globalNavController, authPreference, helpInteractor);
  }
}
