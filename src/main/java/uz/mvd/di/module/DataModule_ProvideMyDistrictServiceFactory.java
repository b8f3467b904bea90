/*
 * Supplies a MyDistrictService by giving DataModule.provideMyDistrictService the Retrofit from its
 * Provider. Its only state is that Provider, set once in the constructor.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.MyDistrictService;

public final class DataModule_ProvideMyDistrictServiceFactory implements Factory<MyDistrictService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMyDistrictServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDistrictService get() {
    return provideMyDistrictService(retrofitProvider.get());
  }

  public static DataModule_ProvideMyDistrictServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideMyDistrictServiceFactory(retrofitProvider);
  }

  public static MyDistrictService provideMyDistrictService(Retrofit retrofit) {
    // A null return from the module fails here with a NullPointerException, instead of passing
    // null on to whatever receives the service.
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideMyDistrictService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
