/*
 * Builds LinkInteractor instances for Dagger from three providers: a LinkRepository, an
 * AccountAuthPreference and a CoroutineContextManager. get() resolves them in that order and
 * delegates to newInstance, so construction lives in one static method that other code can call
 * with plain objects. create returns a factory equivalent to calling the constructor.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.domain.repository.LinkRepository;

public final class LinkInteractor_Factory implements Factory<LinkInteractor> {
  private final Provider<LinkRepository> repositoryProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public LinkInteractor_Factory(Provider<LinkRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LinkInteractor get() {
    // Provider lookups happen left to right in argument order, which matters only if creating one
    // provider's value depends on side effects of another.
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), managerProvider.get());
  }

  public static LinkInteractor_Factory create(Provider<LinkRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new LinkInteractor_Factory(repositoryProvider, preferenceProvider, managerProvider);
  }

  public static LinkInteractor newInstance(LinkRepository repository,
      AccountAuthPreference preference, CoroutineContextManager manager) {
    return new LinkInteractor(repository, preference, manager);
  }
}
