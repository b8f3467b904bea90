/*
 * Fills the ViewModelProvider.Factory field of a UzIdHomeFragment. create wraps a provider,
 * injectMembers takes a factory from it per call, and injectFactory stores it in the fragment's
 * field.
 */
package uz.mvd.presentation.uzid;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UzIdHomeFragment_MembersInjector implements MembersInjector<UzIdHomeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UzIdHomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UzIdHomeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UzIdHomeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UzIdHomeFragment instance) {
    // A new provider call happens on each injection, so whether fragments share a factory depends
    // on that provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UzIdHomeFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a direct assignment, so the fragment's factory field must be non-private and
    // accessible within this package.
    instance.factory = factory;
  }
}
