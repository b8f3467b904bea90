/*
 * Constructs SectorRepositoryImpl for Dagger from a SectorService and an AccountAuthPreference,
 * obtaining both from providers at the moment get runs.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.SectorService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class SectorRepositoryImpl_Factory implements Factory<SectorRepositoryImpl> {
  /**
   * Provider fields keep dependency creation lazy and let each get see whatever instance the bound
   * provider currently yields, which depends on that provider's scope.
   */
  private final Provider<SectorService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public SectorRepositoryImpl_Factory(Provider<SectorService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SectorRepositoryImpl get() {
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static SectorRepositoryImpl_Factory create(Provider<SectorService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new SectorRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  public static SectorRepositoryImpl newInstance(SectorService service,
      AccountAuthPreference preference) {
    return new SectorRepositoryImpl(service, preference);
  }
}
