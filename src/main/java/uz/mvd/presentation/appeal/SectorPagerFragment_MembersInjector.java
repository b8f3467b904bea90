/*
 * Gives a SectorPagerFragment its ViewModelProvider.Factory after creation. injectMembers reads
 * one value from the provider held since construction and passes it to injectFactory to set the
 * field.
 */
package uz.mvd.presentation.appeal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectorPagerFragment_MembersInjector implements MembersInjector<SectorPagerFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SectorPagerFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each create call builds a new injector, unlike Application_Factory, which returns one shared
   * instance.
   */
  public static MembersInjector<SectorPagerFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SectorPagerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SectorPagerFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SectorPagerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
