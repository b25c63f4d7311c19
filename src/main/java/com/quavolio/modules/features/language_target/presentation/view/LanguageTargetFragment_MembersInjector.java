/*
 * Writes a LanguageTargetFragment's factory and navigation fields. The instance form reads both
 * from its providers, factory first. The static setters let a component pass values it has already
 * made, as DaggerLanguageTargetComponent does.
 */
package com.quavolio.modules.features.language_target.presentation.view;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.language_target.presentation.navigation.LanguageTargetNavigation;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LanguageTargetFragment_MembersInjector implements MembersInjector<LanguageTargetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<LanguageTargetNavigation> navigationProvider;

  public LanguageTargetFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LanguageTargetNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LanguageTargetFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LanguageTargetNavigation> navigationProvider) {
    return new LanguageTargetFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LanguageTargetFragment instance) {
    // Both providers are read again on every call, so injecting the same fragment twice stores
    // fresh values.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment.factory")
  public static void injectFactory(LanguageTargetFragment instance, ViewModelProvider.Factory factory) {
    // Plain field assignment with no null check; the field must be visible from this package for
    // this line to compile.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment.navigation")
  public static void injectNavigation(LanguageTargetFragment instance, LanguageTargetNavigation navigation) {
    // Same plain assignment; a later call overwrites the earlier navigation.
    instance.navigation = navigation;
  }
}
