/*
 * Supplies DocumentInteractor instances through Dagger's Factory interface. The constructor stores
 * three providers. get() asks each one for a value in repository, preference, manager order and
 * hands the values to newInstance, which calls the interactor's constructor. create is a static
 * alternative to the constructor, and newInstance lets callers skip providers entirely.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.domain.repository.DocumentRepository;

public final class DocumentInteractor_Factory implements Factory<DocumentInteractor> {
  private final Provider<DocumentRepository> repositoryProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public DocumentInteractor_Factory(Provider<DocumentRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DocumentInteractor get() {
    // A new DocumentInteractor is built on every call. Whether the repository, preference and
    // manager are shared between calls depends only on what the providers return.
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), managerProvider.get());
  }

  public static DocumentInteractor_Factory create(Provider<DocumentRepository> repositoryProvider,
      Provider<AccountAuthPreference> preferenceProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new DocumentInteractor_Factory(repositoryProvider, preferenceProvider, managerProvider);
  }

  public static DocumentInteractor newInstance(DocumentRepository repository,
      AccountAuthPreference preference, CoroutineContextManager manager) {
    return new DocumentInteractor(repository, preference, manager);
  }
}
