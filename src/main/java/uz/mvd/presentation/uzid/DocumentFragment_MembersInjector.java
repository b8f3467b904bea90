/*
 * Fills the ViewModelProvider.Factory field of a DocumentFragment. create wraps a provider,
 * injectMembers pulls a factory from it per call, and injectFactory assigns it to the fragment's
 * field.
 */
package uz.mvd.presentation.uzid;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DocumentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DocumentFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DocumentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // A factory is requested per injection, so sharing between fragment instances depends on the
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DocumentFragment instance, ViewModelProvider.Factory factory) {
    // This is a direct field write, so the factory field must stay non-private and visible in this
    // package.
    instance.factory = factory;
  }
}
