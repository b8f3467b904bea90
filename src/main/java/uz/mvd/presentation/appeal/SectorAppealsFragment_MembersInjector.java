/*
 * Hands a SectorAppealsFragment its ViewModelProvider.Factory once the fragment exists. The
 * injector stores a provider, and injectMembers requests a factory from it. That factory goes to
 * the static injectFactory, which can also set the field without any provider.
 */
package uz.mvd.presentation.appeal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectorAppealsFragment_MembersInjector implements MembersInjector<SectorAppealsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SectorAppealsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SectorAppealsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SectorAppealsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SectorAppealsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SectorAppealsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
