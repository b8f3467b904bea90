/*
 * Produces a MyInspectorService through DataModule.provideMyInspectorService, using the Retrofit
 * its Provider gives on each get(). A null from the module throws a NullPointerException.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.MyInspectorService;

public final class DataModule_ProvideMyInspectorServiceFactory implements Factory<MyInspectorService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMyInspectorServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyInspectorService get() {
    return provideMyInspectorService(retrofitProvider.get());
  }

  public static DataModule_ProvideMyInspectorServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideMyInspectorServiceFactory(retrofitProvider);
  }

  /**
   * This static entry needs an already built Retrofit and runs the same null check as get(), which
   * delegates here.
   */
  public static MyInspectorService provideMyInspectorService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideMyInspectorService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
