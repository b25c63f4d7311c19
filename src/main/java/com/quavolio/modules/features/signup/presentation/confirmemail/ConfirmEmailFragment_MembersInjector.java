package com.quavolio.modules.features.signup.presentation.confirmemail;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ConfirmEmailFragment_MembersInjector implements MembersInjector<ConfirmEmailFragment> {
  private final Provider<SignUpFlowCoordinator> coordinatorProvider;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ConfirmEmailFragment_MembersInjector(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmEmailFragment> create(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ConfirmEmailFragment_MembersInjector(coordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailFragment.coordinator")
  public static void injectCoordinator(ConfirmEmailFragment instance, SignUpFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailFragment.factory")
  public static void injectFactory(ConfirmEmailFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
