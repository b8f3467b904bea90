/*
 * Builds MyInspectorInteractor objects for Dagger from a MyInspectorRepository provider and a
 * CoroutineContextManager provider. get() resolves both and delegates to newInstance, the single
 * place the interactor is constructed. Any change to its dependencies must therefore be made in
 * the fields, constructor, create and newInstance together.
 */
package uz.mvd.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.repository.MyInspectorRepository;

public final class MyInspectorInteractor_Factory implements Factory<MyInspectorInteractor> {
  private final Provider<MyInspectorRepository> repositoryProvider;

  private final Provider<CoroutineContextManager> managerProvider;

  public MyInspectorInteractor_Factory(Provider<MyInspectorRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MyInspectorInteractor get() {
    // Each call gives a new interactor, because this factory holds only the two providers and no
    // built instance.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static MyInspectorInteractor_Factory create(
      Provider<MyInspectorRepository> repositoryProvider,
      Provider<CoroutineContextManager> managerProvider) {
    return new MyInspectorInteractor_Factory(repositoryProvider, managerProvider);
  }

  public static MyInspectorInteractor newInstance(MyInspectorRepository repository,
      CoroutineContextManager manager) {
    return new MyInspectorInteractor(repository, manager);
  }
}
