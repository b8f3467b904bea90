/*
 * Dagger members injector that sets the ViewModelProvider.Factory on a LinkFragment, pulling the
 * value from a provider at injection time.
 */
package uz.mvd.presentation.link;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LinkFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LinkFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LinkFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // Calls get() on each injection rather than caching, so a new fragment instance gets whatever
    // the provider currently supplies.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LinkFragment instance, ViewModelProvider.Factory factory) {
    // Plain field assignment; the fragment's factory must not be private, and it should not be
    // read before injection.
    instance.factory = factory;
  }
}
