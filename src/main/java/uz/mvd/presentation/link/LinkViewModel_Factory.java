/*
 * Dagger factory for LinkViewModel: it keeps one provider per constructor argument and, on
 * request, resolves a GlobalNavController and a LinkInteractor and passes both to the constructor.
 */
package uz.mvd.presentation.link;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.LinkInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<LinkInteractor> linkInteractorProvider;

  public LinkViewModel_Factory(Provider<GlobalNavController> globalNavControllerProvider,
      Provider<LinkInteractor> linkInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.linkInteractorProvider = linkInteractorProvider;
  }

  @Override
  public LinkViewModel get() {
    // Builds a new view model on every call; the navigation controller is resolved first and the
    // interactor second, matching the constructor's parameter order.
    return newInstance(globalNavControllerProvider.get(), linkInteractorProvider.get());
  }

  public static LinkViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<LinkInteractor> linkInteractorProvider) {
    return new LinkViewModel_Factory(globalNavControllerProvider, linkInteractorProvider);
  }

  /**
   * Static route for callers that already hold both dependencies and want to bypass the providers
   * entirely.
   */
  public static LinkViewModel newInstance(GlobalNavController globalNavController,
      LinkInteractor linkInteractor) {
    return new LinkViewModel(globalNavController, linkInteractor);
  }
}
