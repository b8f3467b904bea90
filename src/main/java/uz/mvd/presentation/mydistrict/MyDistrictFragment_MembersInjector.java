/*
 * Fills the ViewModelProvider.Factory field of a MyDistrictFragment. create wraps a provider,
 * injectMembers pulls a factory from it, and injectFactory assigns the field directly.
 */
package uz.mvd.presentation.mydistrict;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDistrictFragment_MembersInjector implements MembersInjector<MyDistrictFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MyDistrictFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyDistrictFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MyDistrictFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MyDistrictFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one factory
    // depends on how that provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MyDistrictFragment instance, ViewModelProvider.Factory factory) {
    // This is a direct field write, so the fragment's factory field must stay non-private and
    // visible from this package.
    instance.factory = factory;
  }
}
