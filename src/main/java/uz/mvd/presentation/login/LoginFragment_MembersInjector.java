/*
 * Dagger members injector for LoginFragment that assigns its ViewModelProvider.Factory field from
 * a provider once per injection.
 */
package uz.mvd.presentation.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LoginFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is called again for each fragment injected, so sharing of the factory depends
    // only on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LoginFragment instance, ViewModelProvider.Factory factory) {
    // Assigns the field directly, so LoginFragment must expose factory at package level and must
    // not use it before this call.
    instance.factory = factory;
  }
}
