/*
 * Fills the inspector list fragment's factory field with a ViewModelProvider.Factory.
 * injectMembers obtains the factory from the stored Provider on every call and delegates to the
 * static injectFactory, which performs the single assignment.
 */
package uz.mvd.presentation.inspector;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectorListFragment_MembersInjector implements MembersInjector<InspectorListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InspectorListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InspectorListFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InspectorListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InspectorListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InspectorListFragment instance, ViewModelProvider.Factory factory) {
    // The assignment needs the field to be visible within this package, so making it private would
    // break this class.
    instance.factory = factory;
  }
}
