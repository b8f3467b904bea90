/*
 * Dagger members injector for Statistic3Dialog that supplies its ViewModelProvider.Factory, read
 * from a provider each time a dialog is injected.
 */
package uz.mvd.presentation.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Statistic3Dialog_MembersInjector implements MembersInjector<Statistic3Dialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public Statistic3Dialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Statistic3Dialog> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new Statistic3Dialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Statistic3Dialog instance) {
    // Fetches a value per call rather than caching one, so the provider alone decides whether
    // instances are shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Statistic3Dialog instance, ViewModelProvider.Factory factory) {
    // Writes the dialog's field in place; the dialog should not use factory before this
    // assignment.
    instance.factory = factory;
  }
}
