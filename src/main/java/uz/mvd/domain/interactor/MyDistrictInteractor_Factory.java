/*
 * Creates MyDistrictInteractor objects for Dagger from providers of a MyDistrictRepository, an
 * AccountAuthPreference and a CoroutineContextManager. The providers are fixed at construction.
 * Every get() call resolves all three and passes them, in that order, through newInstance to the
 * interactor constructor. create simply wraps the factory constructor, and newInstance builds an
 * interactor without any providers.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.domain.repository.MyDistrictRepository;

public final class MyDistrictInteractor_Factory implements Factory<MyDistrictInteractor> {
  private final Provider<MyDistrictRepository> repositoryProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public MyDistrictInteractor_Factory(Provider<MyDistrictRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MyDistrictInteractor get() {
    // No instance is cached, so two calls give two distinct interactors, though they may share
    // dependencies if the providers return shared objects.
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), managerProvider.get());
  }

  public static MyDistrictInteractor_Factory create(
      Provider<MyDistrictRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new MyDistrictInteractor_Factory(repositoryProvider, preferenceProvider, managerProvider);
  }

  public static MyDistrictInteractor newInstance(MyDistrictRepository repository,
      AccountAuthPreference preference, CoroutineContextManager manager) {
    return new MyDistrictInteractor(repository, preference, manager);
  }
}
