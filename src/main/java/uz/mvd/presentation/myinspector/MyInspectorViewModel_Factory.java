/*
 * Builds MyInspectorViewModel instances from a navigation controller provider and an inspector
 * interactor provider. get resolves both providers and passes the results to newInstance, which
 * calls the constructor. create is the static way to wrap the providers, and newInstance can be
 * used directly when the dependencies are already built.
 */
package uz.mvd.presentation.myinspector;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.MyInspectorInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class MyInspectorViewModel_Factory implements Factory<MyInspectorViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<MyInspectorInteractor> myInspectorInteractorProvider;

  public MyInspectorViewModel_Factory(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<MyInspectorInteractor> myInspectorInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.myInspectorInteractorProvider = myInspectorInteractorProvider;
  }

  @Override
  public MyInspectorViewModel get() {
    // Every get makes a fresh view model. The controller and interactor are shared between view
    // models only if their providers hand back the same object each time.
    return newInstance(globalNavControllerProvider.get(), myInspectorInteractorProvider.get());
  }

  public static MyInspectorViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<MyInspectorInteractor> myInspectorInteractorProvider) {
    return new MyInspectorViewModel_Factory(globalNavControllerProvider, myInspectorInteractorProvider);
  }

  public static MyInspectorViewModel newInstance(GlobalNavController globalNavController,
      MyInspectorInteractor myInspectorInteractor) {
    // Arguments follow the constructor's order: navigation controller first, then the interactor.
    return new MyInspectorViewModel(globalNavController, myInspectorInteractor);
  }
}
