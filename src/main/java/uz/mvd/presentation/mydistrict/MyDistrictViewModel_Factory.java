/*
 * Builds MyDistrictViewModel instances from two providers: one for the navigation controller and
 * one for the district interactor. get resolves both providers and hands the results to
 * newInstance, which runs the constructor. create wraps the providers, and newInstance can be
 * called on its own with ready dependencies.
 */
package uz.mvd.presentation.mydistrict;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.MyDistrictInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class MyDistrictViewModel_Factory implements Factory<MyDistrictViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<MyDistrictInteractor> myDistrictInteractorProvider;

  public MyDistrictViewModel_Factory(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<MyDistrictInteractor> myDistrictInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.myDistrictInteractorProvider = myDistrictInteractorProvider;
  }

  @Override
  public MyDistrictViewModel get() {
    // Each call asks both providers again and always builds a new view model. The dependencies are
    // shared only if the providers return the same instances.
    return newInstance(globalNavControllerProvider.get(), myDistrictInteractorProvider.get());
  }

  public static MyDistrictViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<MyDistrictInteractor> myDistrictInteractorProvider) {
    return new MyDistrictViewModel_Factory(globalNavControllerProvider, myDistrictInteractorProvider);
  }

  public static MyDistrictViewModel newInstance(GlobalNavController globalNavController,
      MyDistrictInteractor myDistrictInteractor) {
    // Arguments follow the constructor's order: navigation controller first, then the interactor.
    return new MyDistrictViewModel(globalNavController, myDistrictInteractor);
  }
}
