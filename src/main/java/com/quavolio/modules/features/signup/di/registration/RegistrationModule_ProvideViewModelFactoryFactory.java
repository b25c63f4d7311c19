/*
 * Provides the registration screen's ViewModel factory from two interactors, login and
 * registration, by passing them to RegistrationModule.provideViewModelFactory. get() resolves both
 * from their providers, while the static method serves callers that already hold the instances, as
 * DaggerRegistrationComponent does. A null result is rejected in either path.
 */
package com.quavolio.modules.features.signup.di.registration;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.domain.interactors.ILoginInteractor;
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RegistrationModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final RegistrationModule module;

  private final Provider<ILoginInteractor> loginInteractorProvider;

  private final Provider<IRegistrationInteractor> registrationInteractorProvider;

  /**
   * Stores the providers only; neither interactor is resolved until get().
   */
  public RegistrationModule_ProvideViewModelFactoryFactory(RegistrationModule module, Provider<ILoginInteractor> loginInteractorProvider, Provider<IRegistrationInteractor> registrationInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.registrationInteractorProvider = registrationInteractorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are queried on every call, login first. Nothing is cached, so each call
    // yields a new module result.
    return provideViewModelFactory(module, loginInteractorProvider.get(), registrationInteractorProvider.get());
  }

  public static RegistrationModule_ProvideViewModelFactoryFactory create(RegistrationModule module, Provider<ILoginInteractor> loginInteractorProvider, Provider<IRegistrationInteractor> registrationInteractorProvider) {
    return new RegistrationModule_ProvideViewModelFactoryFactory(module, loginInteractorProvider, registrationInteractorProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(RegistrationModule instance, ILoginInteractor loginInteractor, IRegistrationInteractor registrationInteractor) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(loginInteractor, registrationInteractor));
  }
}
