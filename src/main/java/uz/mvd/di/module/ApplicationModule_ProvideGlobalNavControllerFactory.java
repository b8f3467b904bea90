/*
 * Supplies the GlobalNavController from ApplicationModule's single INSTANCE, through get() or the
 * static provideGlobalNavController. A null from the module becomes a NullPointerException
 * carrying the fixed message.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.mvd.presentation.navigation.GlobalNavController;

public final class ApplicationModule_ProvideGlobalNavControllerFactory implements Factory<GlobalNavController> {
  @Override
  public GlobalNavController get() {
    return provideGlobalNavController();
  }

  public static ApplicationModule_ProvideGlobalNavControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalNavController provideGlobalNavController() {
    return Preconditions.checkNotNull(ApplicationModule.INSTANCE.provideGlobalNavController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the stateless factory is
   * built once, on first use.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideGlobalNavControllerFactory INSTANCE = new ApplicationModule_ProvideGlobalNavControllerFactory();
  }
}
