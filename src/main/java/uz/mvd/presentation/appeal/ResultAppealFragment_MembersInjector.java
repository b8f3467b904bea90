/*
 * Completes a ResultAppealFragment by giving it a ViewModelFactory. The injector keeps a provider
 * from construction, and injectMembers asks it for an instance and passes that to injectFactory.
 */
package uz.mvd.presentation.appeal;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.mvd.support.viewmodel.ViewModelFactory;

public final class ResultAppealFragment_MembersInjector implements MembersInjector<ResultAppealFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public ResultAppealFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResultAppealFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ResultAppealFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ResultAppealFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ResultAppealFragment instance, ViewModelFactory factory) {
    // This is a plain assignment with no null check, so a provider that returns null leaves the
    // fragment with a null factory.
    instance.factory = factory;
  }
}
