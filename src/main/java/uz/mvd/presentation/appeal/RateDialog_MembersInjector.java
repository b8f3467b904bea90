/*
 * Injects a RateDialog with the ViewModelFactory type, rather than the ViewModelProvider.Factory
 * interface used by most fragment injectors here. injectMembers fetches one from the stored
 * provider, and injectFactory writes it into the dialog's field.
 */
package uz.mvd.presentation.appeal;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.mvd.support.viewmodel.ViewModelFactory;

public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  private final Provider<ViewModelFactory> factoryProvider;

  public RateDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RateDialog> create(Provider<ViewModelFactory> factoryProvider) {
    return new RateDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RateDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
