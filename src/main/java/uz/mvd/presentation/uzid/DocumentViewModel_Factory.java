/*
 * Builds DocumentViewModel instances from a navigation controller provider and a document
 * interactor provider. get resolves both providers and hands the results to newInstance, which
 * invokes the constructor. create wraps the providers, and newInstance can be used alone with
 * dependencies already in hand.
 */
package uz.mvd.presentation.uzid;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.DocumentInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<DocumentInteractor> documentInteractorProvider;

  public DocumentViewModel_Factory(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<DocumentInteractor> documentInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.documentInteractorProvider = documentInteractorProvider;
  }

  @Override
  public DocumentViewModel get() {
    // Every call resolves both providers and always builds a new view model. Dependencies are
    // shared only if the providers keep returning the same instances.
    return newInstance(globalNavControllerProvider.get(), documentInteractorProvider.get());
  }

  public static DocumentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<DocumentInteractor> documentInteractorProvider) {
    return new DocumentViewModel_Factory(globalNavControllerProvider, documentInteractorProvider);
  }

  public static DocumentViewModel newInstance(GlobalNavController globalNavController,
      DocumentInteractor documentInteractor) {
    // Arguments follow the constructor's order: navigation controller first, then the document
    // interactor.
    return new DocumentViewModel(globalNavController, documentInteractor);
  }
}
