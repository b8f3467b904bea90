/*
 * Supplies the CoroutineContextManager from ApplicationModule's single INSTANCE, through either
 * get() or the static provideCoroutineManager, and throws a NullPointerException with the given
 * message if the module returns null. The factory has no inputs.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.mvd.domain.manager.coroutines.CoroutineContextManager;

public final class ApplicationModule_ProvideCoroutineManagerFactory implements Factory<CoroutineContextManager> {
  @Override
  public CoroutineContextManager get() {
    return provideCoroutineManager();
  }

  /**
   * Returns the one shared factory instead of building a new one, since the factory holds no
   * state.
   */
  public static ApplicationModule_ProvideCoroutineManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextManager provideCoroutineManager() {
    return Preconditions.checkNotNull(ApplicationModule.INSTANCE.provideCoroutineManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideCoroutineManagerFactory INSTANCE = new ApplicationModule_ProvideCoroutineManagerFactory();
  }
}
