/*
 * Wraps the module's provideViewModelFactory as a Dagger Factory. get() pulls the interactor from
 * its Provider and passes it to the static provideViewModelFactory, which a component may also
 * call directly with an interactor it already has. The static path turns a null result from the
 * module into a NullPointerException, so null never leaves a provider method.
 */
package com.quavolio.modules.features.signup.di.selectlanguage;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelectLanguageCreateAccountModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SelectLanguageCreateAccountModule module;

  private final Provider<IFinishRegistrationEmailInteractor> interactorProvider;

  public SelectLanguageCreateAccountModule_ProvideViewModelFactoryFactory(SelectLanguageCreateAccountModule module, Provider<IFinishRegistrationEmailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Looks the interactor up again and builds a new factory on every call; nothing is cached
    // here.
    return provideViewModelFactory(module, interactorProvider.get());
  }

  public static SelectLanguageCreateAccountModule_ProvideViewModelFactoryFactory create(SelectLanguageCreateAccountModule module, Provider<IFinishRegistrationEmailInteractor> interactorProvider) {
    return new SelectLanguageCreateAccountModule_ProvideViewModelFactoryFactory(module, interactorProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SelectLanguageCreateAccountModule instance, IFinishRegistrationEmailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(interactor));
  }
}
