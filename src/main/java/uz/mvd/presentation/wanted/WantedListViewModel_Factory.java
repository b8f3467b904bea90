/*
 * Builds WantedListViewModel instances from a WantedInteractor and a CoroutineContextManager. The
 * factory keeps only providers for the two dependencies and resolves them each time get is called,
 * so it can be created before either dependency exists. Both get and the static create path end in
 * newInstance, which is the one place the constructor is called.
 */
package uz.mvd.presentation.wanted;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.interactor.WantedInteractor;
import uz.mvd.domain.manager.coroutines.CoroutineContextManager;

public final class WantedListViewModel_Factory implements Factory<WantedListViewModel> {
  private final Provider<WantedInteractor> wantedInteractorProvider;

  private final Provider<CoroutineContextManager> coroutineContextManagerProvider;

  public WantedListViewModel_Factory(Provider<WantedInteractor> wantedInteractorProvider,
      Provider<CoroutineContextManager> coroutineContextManagerProvider) {
    this.wantedInteractorProvider = wantedInteractorProvider;
    this.coroutineContextManagerProvider = coroutineContextManagerProvider;
  }

  @Override
  public WantedListViewModel get() {
    // Each call resolves both providers again, so it yields a new view model; whether the
    // dependencies themselves are shared depends on the providers.
    return newInstance(wantedInteractorProvider.get(), coroutineContextManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for callers that only have providers.
   */
  public static WantedListViewModel_Factory create(
      Provider<WantedInteractor> wantedInteractorProvider,
      Provider<CoroutineContextManager> coroutineContextManagerProvider) {
    return new WantedListViewModel_Factory(wantedInteractorProvider, coroutineContextManagerProvider);
  }

  /**
   * Usable with already resolved dependencies; argument order must match the WantedListViewModel
   * constructor.
   */
  public static WantedListViewModel newInstance(WantedInteractor wantedInteractor,
      CoroutineContextManager coroutineContextManager) {
    return new WantedListViewModel(wantedInteractor, coroutineContextManager);
  }
}
