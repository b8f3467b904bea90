/*
 * Returns the MapService from DataModule.provideMapService, feeding it the Retrofit from the
 * stored Provider. It throws a NullPointerException with a fixed message if null comes back.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.MapService;

public final class DataModule_ProvideMapServiceFactory implements Factory<MapService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMapServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapService get() {
    // No result is cached here; each get() repeats both the Provider lookup and the module call.
    return provideMapService(retrofitProvider.get());
  }

  public static DataModule_ProvideMapServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideMapServiceFactory(retrofitProvider);
  }

  public static MapService provideMapService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideMapService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
