/*
 * Assembles LoginInteractor objects for Dagger from two repositories and a coroutine manager. The
 * factory holds providers for the auth repository, the inspector repository and the manager. get()
 * resolves all three and passes them to newInstance, which calls the LoginInteractor constructor.
 * It is the one factory in this package that needs two repositories.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.repository.AuthRepository;
import uz.mvd.domain.repository.InspectorRepository;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InspectorRepository> inspectorRepositoryProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public LoginInteractor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<InspectorRepository> inspectorRepositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.inspectorRepositoryProvider = inspectorRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginInteractor get() {
    return newInstance(authRepositoryProvider.get(), inspectorRepositoryProvider.get(), managerProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<InspectorRepository> inspectorRepositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new LoginInteractor_Factory(authRepositoryProvider, inspectorRepositoryProvider, managerProvider);
  }

  /**
   * The first parameter is the auth repository despite its generic name. Swapping it with
   * inspectorRepository would not compile, because their types differ.
   */
  public static LoginInteractor newInstance(AuthRepository repository, InspectorRepository inspectorRepository,
      CoroutineContextManager manager) {
    return new LoginInteractor(repository, inspectorRepository, manager);
  }
}
