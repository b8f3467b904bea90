/*
 * Obtains a HelpService by calling DataModule.provideHelpService with the Retrofit from its
 * Provider. Like the other service factories here, it depends on Retrofit alone.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.HelpService;

public final class DataModule_ProvideHelpServiceFactory implements Factory<HelpService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideHelpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpService get() {
    return provideHelpService(retrofitProvider.get());
  }

  /**
   * Each call builds a new factory around the given Provider, since the factory keeps that
   * Provider as its state.
   */
  public static DataModule_ProvideHelpServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideHelpServiceFactory(retrofitProvider);
  }

  public static HelpService provideHelpService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideHelpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
