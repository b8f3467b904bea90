/*
 * Lets Dagger build AuthRepositoryImpl: the factory holds providers for the network service and
 * the auth preference, and get resolves both and passes them to the constructor.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.AuthService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Both providers are asked on every call, and a new repository is built each time, so any
    // scoping or caching has to come from whatever wraps this factory.
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new AuthRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthService service,
      AccountAuthPreference preference) {
    return new AuthRepositoryImpl(service, preference);
  }
}
