/*
 * Supplies an AppealListFragment with its ViewModelProvider.Factory after construction.
 * injectMembers takes one factory from the stored provider and passes it to injectFactory, the
 * static setter that assigns the field.
 */
package uz.mvd.presentation.appeal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealListFragment_MembersInjector implements MembersInjector<AppealListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AppealListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AppealListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AppealListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AppealListFragment instance) {
    // The provider is called once per injected fragment, and its scoping decides whether fragments
    // receive the same factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AppealListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
