/*
 * Creates HelpRepositoryImpl for Dagger by pulling a HelpService and an AccountAuthPreference from
 * their providers on each get and handing them to the repository's constructor.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.HelpService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class HelpRepositoryImpl_Factory implements Factory<HelpRepositoryImpl> {
  private final Provider<HelpService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public HelpRepositoryImpl_Factory(Provider<HelpService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HelpRepositoryImpl get() {
    // The service is resolved before the preference, following argument order.
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  /**
   * Static entry point for wiring code; it only wraps the two providers, so calling it builds no
   * repository and resolves nothing.
   */
  public static HelpRepositoryImpl_Factory create(Provider<HelpService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new HelpRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  public static HelpRepositoryImpl newInstance(HelpService service,
      AccountAuthPreference preference) {
    return new HelpRepositoryImpl(service, preference);
  }
}
