/*
 * Gives the DocumentService that DataModule.provideDocumentService builds from the Retrofit its
 * Provider supplies, and checks that the module returned a non-null service.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.data.datasource.network.service.DocumentService;

public final class DataModule_ProvideDocumentServiceFactory implements Factory<DocumentService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideDocumentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentService get() {
    return provideDocumentService(retrofitProvider.get());
  }

  public static DataModule_ProvideDocumentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideDocumentServiceFactory(retrofitProvider);
  }

  /**
   * This static form lets a caller that already holds a Retrofit skip both the Provider and the
   * factory instance.
   */
  public static DocumentService provideDocumentService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideDocumentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
