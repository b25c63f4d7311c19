/*
 * Provides the ViewModel factory for the account-creation step by passing an
 * IFinishRegistrationEmailInteractor to CreateAccountModule.provideViewModelFactory. get()
 * resolves the interactor through its provider, while the static method is for callers that
 * already have one, such as DaggerCreateAccountComponent.
 */
package com.quavolio.modules.features.signup.di.createaccount;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateAccountModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CreateAccountModule module;

  private final Provider<IFinishRegistrationEmailInteractor> interactorProvider;

  /**
   * Only stores its arguments; no interactor is resolved until get().
   */
  public CreateAccountModule_ProvideViewModelFactoryFactory(CreateAccountModule module, Provider<IFinishRegistrationEmailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A fresh interactor lookup and module call happen on every get(), and nothing is stored.
    return provideViewModelFactory(module, interactorProvider.get());
  }

  public static CreateAccountModule_ProvideViewModelFactoryFactory create(CreateAccountModule module, Provider<IFinishRegistrationEmailInteractor> interactorProvider) {
    return new CreateAccountModule_ProvideViewModelFactoryFactory(module, interactorProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(CreateAccountModule instance, IFinishRegistrationEmailInteractor interactor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(interactor));
  }
}
