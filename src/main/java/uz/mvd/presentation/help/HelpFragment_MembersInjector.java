/*
 * Sets the help fragment's factory field to a ViewModelProvider.Factory taken from a Provider.
 * injectMembers resolves the provider at call time and passes the result to the static
 * injectFactory, which callers can also use directly with a factory they already hold.
 */
package uz.mvd.presentation.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HelpFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HelpFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HelpFragment instance, ViewModelProvider.Factory factory) {
    // The field is written directly, so it must stay visible to this package rather than private.
    instance.factory = factory;
  }
}
