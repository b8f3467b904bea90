/*
 * Builds LinkRepositoryImpl on demand for Dagger, drawing a LinkService and an
 * AccountAuthPreference from the stored providers whenever get is called.
 */
package uz.mvd.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.mvd.data.datasource.network.service.LinkService;
import uz.mvd.domain.manager.preference.AccountAuthPreference;

public final class LinkRepositoryImpl_Factory implements Factory<LinkRepositoryImpl> {
  private final Provider<LinkService> serviceProvider;

  private final Provider<AccountAuthPreference> preferenceProvider;

  public LinkRepositoryImpl_Factory(Provider<LinkService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LinkRepositoryImpl get() {
    return newInstance(serviceProvider.get(), preferenceProvider.get());
  }

  public static LinkRepositoryImpl_Factory create(Provider<LinkService> serviceProvider,
      Provider<AccountAuthPreference> preferenceProvider) {
    return new LinkRepositoryImpl_Factory(serviceProvider, preferenceProvider);
  }

  /**
   * Plain constructor call with the given service and preference; get goes through here as well,
   * so a change to the repository constructor only needs this line and the matching provider
   * fields updated.
   */
  public static LinkRepositoryImpl newInstance(LinkService service,
      AccountAuthPreference preference) {
    return new LinkRepositoryImpl(service, preference);
  }
}
