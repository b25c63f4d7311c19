/*
 * Fills three fields of a RegistrationFragment for Dagger: the view model factory, the Google API
 * client container and the sign-up flow coordinator. Each value comes from its own Provider.
 * injectMembers asks every provider once per call, in the order factory, Google container,
 * coordinator, and hands each value to the matching static method. The static methods write the
 * fields directly, so those fields must stay visible to this package.
 */
package com.quavolio.modules.features.signup.presentation.registration;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.network.GoogleApiClientContainer;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * The fragment gets nothing until injectMembers is called on it, so code that runs earlier sees
 * the three fields unset.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<GoogleApiClientContainer> googleApiClientContainerProvider;
  private final Provider<SignUpFlowCoordinator> signUpFlowCoordinatorProvider;

  public RegistrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<GoogleApiClientContainer> googleApiClientContainerProvider, Provider<SignUpFlowCoordinator> signUpFlowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.googleApiClientContainerProvider = googleApiClientContainerProvider;
    this.signUpFlowCoordinatorProvider = signUpFlowCoordinatorProvider;
  }

  /**
   * Returns a new injector around the given providers and keeps no instance between calls.
   */
  public static MembersInjector<RegistrationFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<GoogleApiClientContainer> googleApiClientContainerProvider, Provider<SignUpFlowCoordinator> signUpFlowCoordinatorProvider) {
    return new RegistrationFragment_MembersInjector(factoryProvider, googleApiClientContainerProvider, signUpFlowCoordinatorProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Each get() may give a new or a shared object, depending on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectGoogleApiClientContainer(instance, googleApiClientContainerProvider.get());
    injectSignUpFlowCoordinator(instance, signUpFlowCoordinatorProvider.get());
  }

  /**
   * The annotation names the fragment field that this method writes.
   */
  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment.factory")
  public static void injectFactory(RegistrationFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment.googleApiClientContainer")
  public static void injectGoogleApiClientContainer(RegistrationFragment instance, GoogleApiClientContainer googleApiClientContainer) {
    instance.googleApiClientContainer = googleApiClientContainer;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment.signUpFlowCoordinator")
  public static void injectSignUpFlowCoordinator(RegistrationFragment instance, SignUpFlowCoordinator signUpFlowCoordinator) {
    instance.signUpFlowCoordinator = signUpFlowCoordinator;
  }
}
