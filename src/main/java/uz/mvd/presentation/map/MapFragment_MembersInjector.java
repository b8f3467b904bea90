/*
 * Dagger members injector for MapFragment that writes a ViewModelProvider.Factory into the
 * fragment, taking it from a provider at injection time.
 */
package uz.mvd.presentation.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MapFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MapFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A new get() per injection, so whether map fragments share one factory depends on the
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MapFragment instance, ViewModelProvider.Factory factory) {
    // Sets the field directly; MapFragment must keep factory non-private and should not read it
    // before injection.
    instance.factory = factory;
  }
}
