/*
 * Supplies MapIntractor objects through Dagger's Factory interface. Three providers are stored,
 * and on each get() they are resolved and forwarded through newInstance to the MapIntractor
 * constructor. Unlike the similar factories beside it, the order here is repository, coroutine
 * manager, then auth preference, and every signature in the file follows that order.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.domain.repository.MapRepository;

public final class MapIntractor_Factory implements Factory<MapIntractor> {
  private final Provider<MapRepository> repositoryProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public MapIntractor_Factory(Provider<MapRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MapIntractor get() {
    return newInstance(repositoryProvider.get(), managerProvider.get(), preferenceProvider.get());
  }

  public static MapIntractor_Factory create(Provider<MapRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new MapIntractor_Factory(repositoryProvider, managerProvider, preferenceProvider);
  }

  public static MapIntractor newInstance(MapRepository repository,
      CoroutineContextManager manager, AccountAuthPreference preference) {
    // Keeps the manager-before-preference order used by the constructor, create and get().
    // Changing one without the others would break compilation at the mismatched call.
    return new MapIntractor(repository, manager, preference);
  }
}
