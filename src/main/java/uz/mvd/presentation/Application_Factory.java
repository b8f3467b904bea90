/*
 * Supplies Application objects to Dagger; get and newInstance each return a new Application, while
 * create returns one shared factory.
 */
package uz.mvd.presentation;

import dagger.internal.Factory;

public final class Application_Factory implements Factory<Application> {
  @Override
  public Application get() {
    return newInstance();
  }

  public static Application_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Application newInstance() {
    return new Application();
  }

  /**
   * The JVM builds INSTANCE once, on first use of this holder by create.
   */
  private static final class InstanceHolder {
    private static final Application_Factory INSTANCE = new Application_Factory();
  }
}
