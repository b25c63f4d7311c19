/*
 * Sets the fragment's factory field, either from a provider or from a value handed in directly.
 * The component uses the static injectFactory with a factory it has just built.
 */
package com.quavolio.modules.features.webview_page.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WebViewPageFragment_MembersInjector implements MembersInjector<WebViewPageFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WebViewPageFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WebViewPageFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WebViewPageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WebViewPageFragment instance) {
    // Takes a new value from the provider on every injection.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.webview_page.presentation.WebViewPageFragment.factory")
  public static void injectFactory(WebViewPageFragment instance, ViewModelProvider.Factory factory) {
    // Writes the field directly, so the fragment's factory is set only when inject runs.
    instance.factory = factory;
  }
}
