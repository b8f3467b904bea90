/*
 * Dagger members injector that gives an OTPFragment its ViewModelProvider.Factory, fetched from
 * the stored provider whenever injection happens.
 */
package uz.mvd.presentation.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPFragment_MembersInjector implements MembersInjector<OTPFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OTPFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OTPFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OTPFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OTPFragment instance) {
    // Resolves the provider on each call instead of holding a single value, so the provider's
    // scope governs reuse.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OTPFragment instance, ViewModelProvider.Factory factory) {
    // Direct field write; the fragment's factory stays unset until injection has run.
    instance.factory = factory;
  }
}
