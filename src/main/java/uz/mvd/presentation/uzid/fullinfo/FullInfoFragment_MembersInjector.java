package uz.mvd.presentation.uzid.fullinfo;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModel factory on a FullInfoFragment: injectMembers asks the held provider for a
 * value on each call and writes it into the fragment's factory field.
 */
public final class FullInfoFragment_MembersInjector implements MembersInjector<FullInfoFragment> {
  private final Provider<Factory> factoryProvider;

  public FullInfoFragment_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FullInfoFragment> create(Provider<Factory> factoryProvider) {
    return new FullInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FullInfoFragment instance) {
    // The provider is asked at injection time rather than at construction, so each call gets
    // whatever it supplies then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FullInfoFragment instance, Factory factory) {
    // Plain field write, so factory must not be private to FullInfoFragment.
    instance.factory = factory;
  }
}
