/*
 * Fills a FlowFragment's navControllerHolder field after the fragment already exists. The injector
 * keeps a provider from construction, and injectMembers asks it for a holder on each call. The
 * holder is then passed to the static injectNavControllerHolder, which other code can also call to
 * set the field directly.
 */
package uz.mvd.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.mvd.presentation.navigation.GlobalNavController;
import uz.mvd.support.delegate.NavControllerHolder;

public final class FlowFragment_MembersInjector implements MembersInjector<FlowFragment> {
  private final Provider<NavControllerHolder<GlobalNavController>> navControllerHolderProvider;

  public FlowFragment_MembersInjector(
      Provider<NavControllerHolder<GlobalNavController>> navControllerHolderProvider) {
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  public static MembersInjector<FlowFragment> create(
      Provider<NavControllerHolder<GlobalNavController>> navControllerHolderProvider) {
    return new FlowFragment_MembersInjector(navControllerHolderProvider);
  }

  @Override
  public void injectMembers(FlowFragment instance) {
    // The provider is queried once per injection, so whether fragments share one holder depends on
    // how that provider is scoped.
    injectNavControllerHolder(instance, navControllerHolderProvider.get());
  }

  public static void injectNavControllerHolder(FlowFragment instance,
      NavControllerHolder<GlobalNavController> navControllerHolder) {
    instance.navControllerHolder = navControllerHolder;
  }
}
