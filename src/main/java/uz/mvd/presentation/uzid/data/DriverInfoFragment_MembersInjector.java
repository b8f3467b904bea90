/*
 * Sets the ViewModel factory on a DriverInfoFragment: injectMembers asks the held provider for a
 * value on each call and writes it into the fragment's factory field.
 */
package uz.mvd.presentation.uzid.data;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoFragment_MembersInjector implements MembersInjector<DriverInfoFragment> {
  private final Provider<Factory> factoryProvider;

  public DriverInfoFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DriverInfoFragment> create(Provider<Factory> factoryProvider) {
    return new DriverInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DriverInfoFragment instance) {
    // The provider is asked at injection time rather than at construction, so each call gets
    // whatever it supplies then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DriverInfoFragment instance, Factory factory) {
    // Plain field write, so factory must not be private to DriverInfoFragment; it stays unset
    // until injection runs.
    instance.factory = factory;
  }
}
