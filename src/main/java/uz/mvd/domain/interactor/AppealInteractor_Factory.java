/*
 * Builds AppealInteractor objects for Dagger's Factory contract. The two stored providers are read
 * on every get() call, and their results pass through newInstance into the constructor, so each
 * call yields a new interactor.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.repository.SectorRepository;

public final class AppealInteractor_Factory implements Factory<AppealInteractor> {
  private final Provider<SectorRepository> repositoryProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public AppealInteractor_Factory(Provider<SectorRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppealInteractor get() {
    // Providers are queried here, not when the factory is built, so dependency lookup waits until
    // an interactor is actually requested.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static AppealInteractor_Factory create(
      Provider<SectorRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new AppealInteractor_Factory(repositoryProvider, managerProvider);
  }

  public static AppealInteractor newInstance(SectorRepository repository,
      CoroutineContextManager manager) {
    return new AppealInteractor(repository, manager);
  }
}
