/*
 * Provides the ViewModel factory for the e-mail confirmation screen by feeding an
 * IFinishRegistrationEmailInteractor to ConfirmEmailModule.provideViewModelFactory. get() resolves
 * the interactor from its provider, while the static method serves callers that already hold one,
 * as DaggerConfirmEmailComponent does.
 */
package com.quavolio.modules.features.signup.di.confirmemail;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfirmEmailModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ConfirmEmailModule module;

  private final Provider<IFinishRegistrationEmailInteractor> interactorProvider;

  public ConfirmEmailModule_ProvideViewModelFactoryFactory(ConfirmEmailModule module, Provider<IFinishRegistrationEmailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The interactor provider is queried on every call, and no result is cached here.
    return provideViewModelFactory(module, interactorProvider.get());
  }

  public static ConfirmEmailModule_ProvideViewModelFactoryFactory create(ConfirmEmailModule module, Provider<IFinishRegistrationEmailInteractor> interactorProvider) {
    return new ConfirmEmailModule_ProvideViewModelFactoryFactory(module, interactorProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ConfirmEmailModule instance, IFinishRegistrationEmailInteractor interactor) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(interactor));
  }
}
