/*
 * Assigns a ViewModelProvider.Factory to the instructions fragment's factory field. injectMembers
 * pulls the factory from the stored Provider and delegates to the static injectFactory, which
 * performs the field write and can also be called directly.
 */
package uz.mvd.presentation.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsFragment_MembersInjector implements MembersInjector<InstructionsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InstructionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstructionsFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InstructionsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstructionsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InstructionsFragment instance, ViewModelProvider.Factory factory) {
    // Writing the field directly means it must stay accessible from this package and must not be
    // made private.
    instance.factory = factory;
  }
}
