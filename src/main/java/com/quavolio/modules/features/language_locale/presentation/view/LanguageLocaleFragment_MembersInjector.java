/*
 * Writes the locale fragment's two injected fields, the view-model factory and the navigation.
 * injectMembers resolves each provider, factory first, and assigns the result. The static setters
 * let a caller that already holds the values assign them directly, which is what the locale
 * component does.
 */
package com.quavolio.modules.features.language_locale.presentation.view;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.language_locale.presentation.navigation.LanguageLocaleNavigation;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LanguageLocaleFragment_MembersInjector implements MembersInjector<LanguageLocaleFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<LanguageLocaleNavigation> navigationProvider;

  public LanguageLocaleFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LanguageLocaleNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LanguageLocaleFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LanguageLocaleNavigation> navigationProvider) {
    return new LanguageLocaleFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LanguageLocaleFragment instance) {
    // Providers are resolved on every call, so injecting twice resolves them twice.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment.factory")
  public static void injectFactory(LanguageLocaleFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment.navigation")
  public static void injectNavigation(LanguageLocaleFragment instance, LanguageLocaleNavigation navigation) {
    // Assigns whatever is passed, null included; the component null-checks the navigation before
    // calling this.
    instance.navigation = navigation;
  }
}
