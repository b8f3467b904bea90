/*
 * Creates the AuthService by passing the Retrofit from the Provider to
 * DataModule.provideAuthService, and throws a NullPointerException if the module returns null.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.AuthService;

public final class DataModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Retrofit is requested only when get() runs, so building this factory does not build
    // Retrofit.
    return provideAuthService(retrofitProvider.get());
  }

  public static DataModule_ProvideAuthServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideAuthServiceFactory(retrofitProvider);
  }

  public static AuthService provideAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
