/*
 * Provides the ViewModel factory for the account-binding screen by passing an
 * IBindAccountInteractor from its provider to BindAccountModule.provideViewModelFactory. The
 * static method lets a component call the module directly with an interactor in hand, as
 * DaggerBindAccountComponent does, while get() serves provider-based wiring.
 */
package com.quavolio.modules.features.signup.di.bindaccount;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BindAccountModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BindAccountModule module;

  private final Provider<IBindAccountInteractor> interactorProvider;

  public BindAccountModule_ProvideViewModelFactoryFactory(BindAccountModule module, Provider<IBindAccountInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the interactor anew on every call and caches nothing.
    return provideViewModelFactory(module, interactorProvider.get());
  }

  public static BindAccountModule_ProvideViewModelFactoryFactory create(BindAccountModule module, Provider<IBindAccountInteractor> interactorProvider) {
    return new BindAccountModule_ProvideViewModelFactoryFactory(module, interactorProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(BindAccountModule instance, IBindAccountInteractor interactor) {
    // A null factory from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(interactor));
  }
}
