/*
 * Writes the level fragment's two injected fields, the view-model factory and the navigation.
 * injectMembers takes a value from each provider, factory first, and assigns it. The static
 * setters let a caller that already holds the values assign them directly, which is how the level
 * component uses them.
 */
package com.quavolio.modules.features.language_level.presentation.view;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LanguageLevelFragment_MembersInjector implements MembersInjector<LanguageLevelFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<LanguageLevelNavigation> navigationProvider;

  public LanguageLevelFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LanguageLevelNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LanguageLevelFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LanguageLevelNavigation> navigationProvider) {
    return new LanguageLevelFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LanguageLevelFragment instance) {
    // get runs on each injection; whether it returns a shared or a new object depends on how the
    // provider was built.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment.factory")
  public static void injectFactory(LanguageLevelFragment instance, ViewModelProvider.Factory factory) {
    // Plain field assignment with no null check, so whatever is passed is stored as is.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment.navigation")
  public static void injectNavigation(LanguageLevelFragment instance, LanguageLevelNavigation navigation) {
    // The level component null-checks the navigation before it calls this.
    instance.navigation = navigation;
  }
}
