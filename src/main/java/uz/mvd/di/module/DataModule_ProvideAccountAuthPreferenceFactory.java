/*
 * Turns a PreferenceManager into an AccountAuthPreference by calling
 * DataModule.provideAccountAuthPreference with the manager taken from the Provider. Its result
 * type is the input that ApplicationModule_ProvideRetrofitFactory takes. The types therefore chain
 * Application to PreferenceManager to AccountAuthPreference to Retrofit.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.mvd.data.manager.preference.PreferenceManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class DataModule_ProvideAccountAuthPreferenceFactory implements Factory<AccountAuthPreference> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DataModule_ProvideAccountAuthPreferenceFactory(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AccountAuthPreference get() {
    // Each get() asks the Provider for a manager and calls the module again; this class keeps no
    // result between calls.
    return provideAccountAuthPreference(preferenceManagerProvider.get());
  }

  public static DataModule_ProvideAccountAuthPreferenceFactory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DataModule_ProvideAccountAuthPreferenceFactory(preferenceManagerProvider);
  }

  public static AccountAuthPreference provideAccountAuthPreference(
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideAccountAuthPreference(preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
