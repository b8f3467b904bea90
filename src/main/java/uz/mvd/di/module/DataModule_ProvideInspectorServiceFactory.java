/*
 * Yields the InspectorService that DataModule.provideInspectorService makes from a Retrofit
 * fetched from the Provider on every get(). A null result is turned into a NullPointerException.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.InspectorService;

public final class DataModule_ProvideInspectorServiceFactory implements Factory<InspectorService> {
  /**
   * The factory holds a Provider rather than a Retrofit, so Retrofit is not resolved until the
   * first get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideInspectorServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InspectorService get() {
    return provideInspectorService(retrofitProvider.get());
  }

  public static DataModule_ProvideInspectorServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideInspectorServiceFactory(retrofitProvider);
  }

  public static InspectorService provideInspectorService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideInspectorService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
