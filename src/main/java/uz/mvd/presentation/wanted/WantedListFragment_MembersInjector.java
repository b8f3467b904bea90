/*
 * Sets the ViewModel factory on a WantedListFragment: injectMembers asks the held provider for a
 * value on each call and writes it into the fragment's factory field.
 */
package uz.mvd.presentation.wanted;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WantedListFragment_MembersInjector implements MembersInjector<WantedListFragment> {
  private final Provider<Factory> factoryProvider;

  public WantedListFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WantedListFragment> create(Provider<Factory> factoryProvider) {
    return new WantedListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WantedListFragment instance) {
    // The provider is asked at injection time rather than at construction, so each call gets
    // whatever it supplies then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WantedListFragment instance, Factory factory) {
    // Plain field write, so factory must not be private to WantedListFragment; it stays unset
    // until injection runs.
    instance.factory = factory;
  }
}
