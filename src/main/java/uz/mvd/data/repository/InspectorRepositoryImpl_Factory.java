/*
 * Supplies InspectorRepositoryImpl instances to Dagger: the constructor keeps providers for the
 * inspector network service and the auth preference, and get resolves them in that order and
 * constructs a fresh repository.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.InspectorService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class InspectorRepositoryImpl_Factory implements Factory<InspectorRepositoryImpl> {
  /**
   * Holding a Provider rather than the service defers its creation until get.
   */
  private final Provider<InspectorService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public InspectorRepositoryImpl_Factory(Provider<InspectorService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InspectorRepositoryImpl get() {
    // No instance is kept in this factory, so two calls return two distinct repositories.
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  public static InspectorRepositoryImpl_Factory create(Provider<InspectorService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new InspectorRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  public static InspectorRepositoryImpl newInstance(InspectorService service,
      AccountAuthPreference preference) {
    return new InspectorRepositoryImpl(service, preference);
  }
}
