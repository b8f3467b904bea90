/*
 * Supplies WantedRepositoryImpl to Dagger from one WantedService provider; this repository is
 * built without an auth preference.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.WantedService;

public final class WantedRepositoryImpl_Factory implements Factory<WantedRepositoryImpl> {
  private final Provider<WantedService> serviceProvider;

  public WantedRepositoryImpl_Factory(Provider<WantedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WantedRepositoryImpl get() {
    // The provider is consulted on each call and no instance is cached here, so every call yields
    // a separate repository.
    return newInstance(serviceProvider.get());
  }

  public static WantedRepositoryImpl_Factory create(Provider<WantedService> serviceProvider) {
    return new WantedRepositoryImpl_Factory(serviceProvider);
  }

  public static WantedRepositoryImpl newInstance(WantedService service) {
    return new WantedRepositoryImpl(service);
  }
}
