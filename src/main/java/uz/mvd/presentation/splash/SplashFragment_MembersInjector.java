/*
 * Fills the ViewModelProvider.Factory field of a SplashFragment. create wraps the provider,
 * injectMembers takes one factory from it per call, and injectFactory writes it into the field.
 */
package uz.mvd.presentation.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SplashFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SplashFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is asked again each time, so factory sharing across fragments depends on the
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SplashFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a plain field write, so the fragment's factory field must not be private and must be
    // reachable from this package.
    instance.factory = factory;
  }
}
