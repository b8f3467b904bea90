/*
 * Sets the factory field of the help-invite fragment. injectMembers asks the stored Provider for a
 * ViewModelProvider.Factory on each call and hands it to the static injectFactory, which does the
 * actual assignment.
 */
package uz.mvd.presentation.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpInviteFragment_MembersInjector implements MembersInjector<HelpInviteFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HelpInviteFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HelpInviteFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HelpInviteFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HelpInviteFragment instance) {
    // Because get() runs on every injection, the provider's scoping decides whether several
    // fragments end up sharing one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HelpInviteFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
