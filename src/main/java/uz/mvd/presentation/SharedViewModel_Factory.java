/*
 * Factory for SharedViewModel: get builds a new instance on every call, while create returns one
 * shared factory kept in a lazily loaded holder class.
 */
package uz.mvd.presentation;

import dagger.internal.Factory;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  @Override
  public SharedViewModel get() {
    return newInstance();
  }

  public static SharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedViewModel newInstance() {
    return new SharedViewModel();
  }

  private static final class InstanceHolder {
    private static final SharedViewModel_Factory INSTANCE = new SharedViewModel_Factory();
  }
}
