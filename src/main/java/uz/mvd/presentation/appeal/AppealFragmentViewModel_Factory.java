/*
 * Builds AppealFragmentViewModel instances for Dagger from a navigation controller and an appeal
 * interactor. Each get call pulls values from both providers and passes them to newInstance, which
 * calls the constructor. create only wraps the two providers in a new factory.
 */
package uz.mvd.presentation.appeal;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.AppealInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class AppealFragmentViewModel_Factory implements Factory<AppealFragmentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<AppealInteractor> appealInteractorProvider;

  public AppealFragmentViewModel_Factory(Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AppealInteractor> appealInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.appealInteractorProvider = appealInteractorProvider;
  }

  @Override
  public AppealFragmentViewModel get() {
    // Both providers are asked on every call, so each get returns a new view model. The argument
    // order, controller first and interactor second, matches the constructor's parameters.
    return newInstance(globalNavControllerProvider.get(), appealInteractorProvider.get());
  }

  public static AppealFragmentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<AppealInteractor> appealInteractorProvider) {
    return new AppealFragmentViewModel_Factory(globalNavControllerProvider, appealInteractorProvider);
  }

  public static AppealFragmentViewModel newInstance(GlobalNavController globalNavController,
      AppealInteractor appealInteractor) {
    return new AppealFragmentViewModel(globalNavController, appealInteractor);
  }
}
