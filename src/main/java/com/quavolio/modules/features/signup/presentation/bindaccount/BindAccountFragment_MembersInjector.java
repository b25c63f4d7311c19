/*
 * Fills BindAccountFragment's coordinator and view model factory fields from two Providers,
 * coordinator first. The static inject methods write one field each. A component can call them
 * with values it already holds, without building this class.
 */
package com.quavolio.modules.features.signup.presentation.bindaccount;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BindAccountFragment_MembersInjector implements MembersInjector<BindAccountFragment> {
  private final Provider<SignUpFlowCoordinator> coordinatorProvider;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Keeps Providers rather than values, so each injectMembers call reads current values from them.
   */
  public BindAccountFragment_MembersInjector(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BindAccountFragment> create(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BindAccountFragment_MembersInjector(coordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BindAccountFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountFragment.coordinator")
  public static void injectCoordinator(BindAccountFragment instance, SignUpFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountFragment.factory")
  public static void injectFactory(BindAccountFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
