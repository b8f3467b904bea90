/*
 * Provides a LinkService through DataModule.provideMyLinkService, which receives the Retrofit from
 * the stored Provider. A null result throws a NullPointerException with the message shown.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.LinkService;

public final class DataModule_ProvideMyLinkServiceFactory implements Factory<LinkService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMyLinkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkService get() {
    // The Provider and the module are called anew on every get(), so this class keeps no
    // LinkService between calls.
    return provideMyLinkService(retrofitProvider.get());
  }

  public static DataModule_ProvideMyLinkServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideMyLinkServiceFactory(retrofitProvider);
  }

  public static LinkService provideMyLinkService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideMyLinkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
