/*
 * Gives the SectorService that DataModule.provideSectorService creates from the Retrofit its
 * Provider returns, and rejects a null service with a NullPointerException.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.SectorService;

public final class DataModule_ProvideSectorServiceFactory implements Factory<SectorService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideSectorServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SectorService get() {
    return provideSectorService(retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call because each factory keeps its own Provider, which ties it
   * to that Provider.
   */
  public static DataModule_ProvideSectorServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideSectorServiceFactory(retrofitProvider);
  }

  public static SectorService provideSectorService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideSectorService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
