/*
 * Creates InspectorInteractor objects as a Dagger Factory. The repository, auth preference and
 * coroutine manager providers are kept as final fields. get() pulls one value from each and routes
 * them through newInstance, the only place here that calls the interactor constructor. create and
 * the public constructor are interchangeable ways to build the factory.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.domain.repository.InspectorRepository;

public final class InspectorInteractor_Factory implements Factory<InspectorInteractor> {
  private final Provider<InspectorRepository> repositoryProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public InspectorInteractor_Factory(Provider<InspectorRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public InspectorInteractor get() {
    // Each call evaluates all three providers and builds a separate InspectorInteractor, so this
    // class keeps no instance between calls.
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), managerProvider.get());
  }

  public static InspectorInteractor_Factory create(
      Provider<InspectorRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new InspectorInteractor_Factory(repositoryProvider, preferenceProvider, managerProvider);
  }

  public static InspectorInteractor newInstance(InspectorRepository repository,
      AccountAuthPreference preference, CoroutineContextManager manager) {
    return new InspectorInteractor(repository, preference, manager);
  }
}
