/*
 * Lets Dagger construct DocumentRepositoryImpl from a DocumentService and an
 * AccountAuthPreference, fetching each through its Provider only when get runs rather than when
 * the factory is made.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.DocumentService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class DocumentRepositoryImpl_Factory implements Factory<DocumentRepositoryImpl> {
  private final Provider<DocumentService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get.
   */
  public DocumentRepositoryImpl_Factory(Provider<DocumentService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DocumentRepositoryImpl get() {
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  public static DocumentRepositoryImpl_Factory create(Provider<DocumentService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new DocumentRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  /**
   * Builds the repository straight from ready instances, skipping the providers; get delegates
   * here so both paths share one constructor call.
   */
  public static DocumentRepositoryImpl newInstance(DocumentService service,
      AccountAuthPreference preference) {
    return new DocumentRepositoryImpl(service, preference);
  }
}
