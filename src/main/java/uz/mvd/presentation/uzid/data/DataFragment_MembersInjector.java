/*
 * Sets the ViewModel factory on a DataFragment: injectMembers asks the held provider for a value
 * on each call and writes it into the fragment's factory field.
 */
package uz.mvd.presentation.uzid.data;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<Factory> factoryProvider;

  public DataFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DataFragment> create(Provider<Factory> factoryProvider) {
    return new DataFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    // The provider is asked at injection time rather than at construction, so each call gets
    // whatever it supplies then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DataFragment instance, Factory factory) {
    // Plain field write, so factory must not be private to DataFragment.
    instance.factory = factory;
  }
}
