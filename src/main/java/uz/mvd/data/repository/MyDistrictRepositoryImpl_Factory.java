/*
 * Provides MyDistrictRepositoryImpl through Dagger by combining a MyDistrictService with the
 * AccountAuthPreference; the providers are stored at construction and only invoked inside get.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.MyDistrictService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class MyDistrictRepositoryImpl_Factory implements Factory<MyDistrictRepositoryImpl> {
  private final Provider<MyDistrictService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public MyDistrictRepositoryImpl_Factory(Provider<MyDistrictService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MyDistrictRepositoryImpl get() {
    // The service provider is invoked first, then the preference provider, matching the
    // constructor's parameter order; if either throws, the exception leaves get and no repository
    // is built.
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static MyDistrictRepositoryImpl_Factory create(
      Provider<MyDistrictService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new MyDistrictRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  public static MyDistrictRepositoryImpl newInstance(MyDistrictService service,
      AccountAuthPreference preference) {
    return new MyDistrictRepositoryImpl(service, preference);
  }
}
