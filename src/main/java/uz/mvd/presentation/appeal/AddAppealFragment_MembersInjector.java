/*
 * Sets an AddAppealFragment's ViewModelProvider.Factory field after the fragment is created.
 * injectMembers pulls a factory from the stored provider and hands it to injectFactory, which only
 * assigns the field.
 */
package uz.mvd.presentation.appeal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAppealFragment_MembersInjector implements MembersInjector<AddAppealFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddAppealFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddAppealFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddAppealFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddAppealFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddAppealFragment instance, ViewModelProvider.Factory factory) {
    // Direct assignment requires the field to be visible from this package, and a later call
    // overwrites any earlier value.
    instance.factory = factory;
  }
}
