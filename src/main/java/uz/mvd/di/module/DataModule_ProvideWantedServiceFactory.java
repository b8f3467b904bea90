/*
 * Supplies a WantedService by calling DataModule.provideWantedService with the Retrofit from its
 * stored Provider; that Retrofit is its only input.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.WantedService;

public final class DataModule_ProvideWantedServiceFactory implements Factory<WantedService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideWantedServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WantedService get() {
    // Retrofit is obtained here and not in the constructor, so the factory can be built before
    // Retrofit is available.
    return provideWantedService(retrofitProvider.get());
  }

  public static DataModule_ProvideWantedServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideWantedServiceFactory(retrofitProvider);
  }

  public static WantedService provideWantedService(Retrofit retrofit) {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideWantedService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
