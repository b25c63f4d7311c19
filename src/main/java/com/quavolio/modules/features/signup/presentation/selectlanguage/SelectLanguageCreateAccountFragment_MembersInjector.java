/*
 * Fills the view model factory and the sign-up flow coordinator fields of a
 * SelectLanguageCreateAccountFragment for Dagger. injectMembers gets one value from each provider
 * per call, factory first, and passes it to the static method that writes that field.
 */
package com.quavolio.modules.features.signup.presentation.selectlanguage;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * The fragment's two fields stay unset until injectMembers has run on it.
 */
public final class SelectLanguageCreateAccountFragment_MembersInjector implements MembersInjector<SelectLanguageCreateAccountFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<SignUpFlowCoordinator> coordinatorProvider;

  public SelectLanguageCreateAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<SignUpFlowCoordinator> coordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Wraps the given providers in a new injector.
   */
  public static MembersInjector<SelectLanguageCreateAccountFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<SignUpFlowCoordinator> coordinatorProvider) {
    return new SelectLanguageCreateAccountFragment_MembersInjector(factoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SelectLanguageCreateAccountFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // The coordinator comes from its provider on every call, so whether fragments share one
    // instance depends on its binding.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountFragment.factory")
  public static void injectFactory(SelectLanguageCreateAccountFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation names the fragment field that this method writes.
   */
  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountFragment.coordinator")
  public static void injectCoordinator(SelectLanguageCreateAccountFragment instance, SignUpFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
