/*
 * Provides WantedInteractor objects to Dagger. The stored repository and coroutine manager
 * providers are resolved on every get() and passed through newInstance to the WantedInteractor
 * constructor, giving a new interactor each time.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.repository.WantedRepository;

public final class WantedInteractor_Factory implements Factory<WantedInteractor> {
  private final Provider<WantedRepository> repositoryProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public WantedInteractor_Factory(Provider<WantedRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public WantedInteractor get() {
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static WantedInteractor_Factory create(Provider<WantedRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new WantedInteractor_Factory(repositoryProvider, managerProvider);
  }

  /**
   * Accepts dependencies that are already built, so code outside dependency injection can
   * construct a WantedInteractor the same way get() does.
   */
  public static WantedInteractor newInstance(WantedRepository repository,
      CoroutineContextManager manager) {
    return new WantedInteractor(repository, manager);
  }
}
