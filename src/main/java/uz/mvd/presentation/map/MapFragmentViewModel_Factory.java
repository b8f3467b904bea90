/*
 * Dagger factory for MapFragmentViewModel that holds providers for a GlobalNavController and a
 * MapIntractor and feeds the resolved pair into the view-model constructor.
 */
package uz.mvd.presentation.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.MapIntractor;
import uz.mvd.presentation.navigation.GlobalNavController;

public final class MapFragmentViewModel_Factory implements Factory<MapFragmentViewModel> {
  private final Provider<GlobalNavController> globalNavControllerProvider;

  private final Provider<MapIntractor> mapInteractorProvider;

  public MapFragmentViewModel_Factory(Provider<GlobalNavController> globalNavControllerProvider,
      Provider<MapIntractor> mapInteractorProvider) {
    this.globalNavControllerProvider = globalNavControllerProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapFragmentViewModel get() {
    // Produces a new view model on every call, resolving the controller before the MapIntractor,
    // in constructor parameter order.
    return newInstance(globalNavControllerProvider.get(), mapInteractorProvider.get());
  }

  public static MapFragmentViewModel_Factory create(
      Provider<GlobalNavController> globalNavControllerProvider,
      Provider<MapIntractor> mapInteractorProvider) {
    // Stores the providers unresolved; dependencies are fetched only later, inside get().
    return new MapFragmentViewModel_Factory(globalNavControllerProvider, mapInteractorProvider);
  }

  public static MapFragmentViewModel newInstance(GlobalNavController globalNavController,
      MapIntractor mapInteractor) {
    // Bypasses the providers for callers that already hold both dependencies.
    return new MapFragmentViewModel(globalNavController, mapInteractor);
  }
}
