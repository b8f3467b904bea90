/*
 * Supplies MapRepositoryImpl to Dagger from a single MapService provider; this repository takes
 * only the service and no auth preference.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.MapService;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  private final Provider<MapService> serviceProvider;

  public MapRepositoryImpl_Factory(Provider<MapService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MapRepositoryImpl get() {
    // Each call resolves the service anew and returns a new repository.
    return newInstance(serviceProvider.get());
  }

  public static MapRepositoryImpl_Factory create(Provider<MapService> serviceProvider) {
    return new MapRepositoryImpl_Factory(serviceProvider);
  }

  public static MapRepositoryImpl newInstance(MapService service) {
    return new MapRepositoryImpl(service);
  }
}
