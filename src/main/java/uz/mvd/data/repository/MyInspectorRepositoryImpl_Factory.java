/*
 * Gives Dagger a way to create MyInspectorRepositoryImpl: providers for MyInspectorService and
 * AccountAuthPreference are held, and each get call fetches both and constructs a new repository
 * from them.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.MyInspectorService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class MyInspectorRepositoryImpl_Factory implements Factory<MyInspectorRepositoryImpl> {
  private final Provider<MyInspectorService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public MyInspectorRepositoryImpl_Factory(Provider<MyInspectorService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MyInspectorRepositoryImpl get() {
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  public static MyInspectorRepositoryImpl_Factory create(
      Provider<MyInspectorService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new MyInspectorRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  /**
   * Usable without the providers when the service and preference are already resolved; get funnels
   * through this so there is one construction site.
   */
  public static MyInspectorRepositoryImpl newInstance(MyInspectorService service,
      AccountAuthPreference preference) {
    return new MyInspectorRepositoryImpl(service, preference);
  }
}
