/*
 * Produces InspectorListFragmentViewModel instances from providers of the nav controller and the
 * inspector interactor. get() resolves both and passes them to newInstance, which calls the
 * constructor, and create builds a factory from the two providers.
 */
package uz.mvd.presentation.inspector;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.InspectorInteractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class InspectorListFragmentViewModel_Factory implements Factory<InspectorListFragmentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<InspectorInteractor> inspectorInteractorProvider;

  public InspectorListFragmentViewModel_Factory(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<InspectorInteractor> inspectorInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.inspectorInteractorProvider = inspectorInteractorProvider;
  }

  @Override
  public InspectorListFragmentViewModel get() {
    // The order matches the constructor, with the nav controller first and then the interactor. A
    // provider that throws stops construction before the view model exists.
    return newInstance(globalNavControllerProvider.get(), inspectorInteractorProvider.get());
  }

  public static InspectorListFragmentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<InspectorInteractor> inspectorInteractorProvider) {
    return new InspectorListFragmentViewModel_Factory(globalNavControllerProvider, inspectorInteractorProvider);
  }

  /**
   * This method works without providers, for example when a caller already holds both
   * dependencies.
   */
  public static InspectorListFragmentViewModel newInstance(GlobalNavController globalNavController,
      InspectorInteractor inspectorInteractor) {
    return new InspectorListFragmentViewModel(globalNavController, inspectorInteractor);
  }
}
