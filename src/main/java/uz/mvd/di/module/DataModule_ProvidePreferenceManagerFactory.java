/*
 * Builds the PreferenceManager by passing the Provider's Application to
 * DataModule.providePreferenceManager. Its result type is what the AccountAuthPreference factory
 * takes, so the types chain Application to PreferenceManager to AccountAuthPreference.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.mvd.data.manager.preference.PreferenceManager;
import uz.mvd.presentation.Application;

public final class DataModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvidePreferenceManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceManager get() {
    // The Application is looked up on each get(), and a null module result throws a
    // NullPointerException.
    return providePreferenceManager(applicationProvider.get());
  }

  public static DataModule_ProvidePreferenceManagerFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvidePreferenceManagerFactory(applicationProvider);
  }

  public static PreferenceManager providePreferenceManager(Application application) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.providePreferenceManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
