/*
 * Dagger members injector for InsideLinkFragment that fills its factory field with a
 * ViewModelProvider.Factory taken from the stored provider.
 */
package uz.mvd.presentation.link;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsideLinkFragment_MembersInjector implements MembersInjector<InsideLinkFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InsideLinkFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InsideLinkFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InsideLinkFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InsideLinkFragment instance) {
    // The provider is queried on every injection, so its own scope decides whether fragments share
    // one factory instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InsideLinkFragment instance, ViewModelProvider.Factory factory) {
    // Writes the field directly, so factory must stay visible to this package, and the fragment
    // has no factory until this runs.
    instance.factory = factory;
  }
}
