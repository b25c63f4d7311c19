/*
 * Sets the coordinator and the view model factory of CreateAccountFragment from two providers.
 * injectMembers reads the coordinator provider before the factory provider, once each per call,
 * and writes both fields directly without null checks. The static setters let a component assign
 * one field from a value it already holds.
 */
package com.quavolio.modules.features.signup.presentation.createaccount;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<SignUpFlowCoordinator> coordinatorProvider;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CreateAccountFragment_MembersInjector(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CreateAccountFragment_MembersInjector(coordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // If the coordinator provider throws, the factory is never read and the factory field keeps
    // its previous value.
    injectCoordinator(instance, coordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment.coordinator")
  public static void injectCoordinator(CreateAccountFragment instance, SignUpFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment.factory")
  public static void injectFactory(CreateAccountFragment instance, ViewModelProvider.Factory factory) {
    // Whatever the provider produced is stored unchanged, null included.
    instance.factory = factory;
  }
}
