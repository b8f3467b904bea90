/*
 * Produces a Retrofit instance by handing the AccountAuthPreference from its Provider to
 * ApplicationModule.provideRetrofit. That preference is the only argument the module method
 * receives.
 */
package uz.mvd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AccountAuthPreference> accountAuthPreferenceProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      Provider<AccountAuthPreference> accountAuthPreferenceProvider) {
    this.accountAuthPreferenceProvider = accountAuthPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    // The preference is resolved when get() runs, not when the factory is built, so the Provider
    // only has to be usable by the first get().
    return provideRetrofit(accountAuthPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      Provider<AccountAuthPreference> accountAuthPreferenceProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(accountAuthPreferenceProvider);
  }

  public static Retrofit provideRetrofit(AccountAuthPreference accountAuthPreference) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // Retrofit.
    return Preconditions.checkNotNull(ApplicationModule.INSTANCE.provideRetrofit(accountAuthPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
