/*
 * Produces HelpInteractor objects for Dagger. Three providers captured at construction are read on
 * each get(). Their values reach the HelpInteractor constructor through newInstance in the same
 * repository, preference, manager order. create wraps the constructor, while newInstance takes
 * ready-made dependencies and needs no providers.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.domain.repository.HelpRepository;

public final class HelpInteractor_Factory implements Factory<HelpInteractor> {
  private final Provider<HelpRepository> repositoryProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public HelpInteractor_Factory(Provider<HelpRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HelpInteractor get() {
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), managerProvider.get());
  }

  public static HelpInteractor_Factory create(Provider<HelpRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new HelpInteractor_Factory(repositoryProvider, preferenceProvider, managerProvider);
  }

  /**
   * Passes dependencies straight to the HelpInteractor constructor with no checks, so a null
   * argument reaches the interactor unchanged; get() and any direct caller share this one
   * construction path.
   */
  public static HelpInteractor newInstance(HelpRepository repository,
      AccountAuthPreference preference, CoroutineContextManager manager) {
    return new HelpInteractor(repository, preference, manager);
  }
}
