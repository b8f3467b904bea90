/*
 * Builds a NavControllerHolder typed to GlobalNavController. It first gets the controller from the
 * injected Provider, then passes it to ApplicationModule.provideNavControllerHolder. Unlike the
 * factories with no inputs, it stores that Provider, so create() makes a new factory on each call.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.mvd.presentation.navigation.GlobalNavController;
import uz.mvd.support.delegate.NavControllerHolder;

public final class ApplicationModule_ProvideNavControllerHolderFactory implements Factory<NavControllerHolder<GlobalNavController>> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  public ApplicationModule_ProvideNavControllerHolderFactory(
      Provider<GlobalNavController> globalNavControllerProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
  }

  @Override
  public NavControllerHolder<GlobalNavController> get() {
    // The controller is fetched from the Provider on every get(), so whether each holder wraps the
    // same controller depends on how that Provider is bound.
    return provideNavControllerHolder(globalNavControllerProvider.get());
  }

  public static ApplicationModule_ProvideNavControllerHolderFactory create(
      Provider<GlobalNavController> globalNavControllerProvider) {
    return new ApplicationModule_ProvideNavControllerHolderFactory(globalNavControllerProvider);
  }

  public static NavControllerHolder<GlobalNavController> provideNavControllerHolder(
      GlobalNavController globalNavController) {
    return Preconditions.checkNotNull(ApplicationModule.INSTANCE.provideNavControllerHolder(globalNavController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
