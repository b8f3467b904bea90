/*
 * Dagger members injector for StatisticDialog that fills its ViewModelProvider.Factory field from
 * a provider at injection time.
 */
package uz.mvd.presentation.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticDialog_MembersInjector implements MembersInjector<StatisticDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StatisticDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StatisticDialog> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StatisticDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StatisticDialog instance) {
    // The provider is consulted on every injection, so factory sharing across dialogs depends on
    // the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StatisticDialog instance, ViewModelProvider.Factory factory) {
    // Plain field write, which requires factory to be non-private and leaves it unset until
    // injection completes.
    instance.factory = factory;
  }
}
