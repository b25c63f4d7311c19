/*
 * Builds ProfilePresenter for Dagger from an interactor provider and a context provider.
 */
package com.quavolio.android.clean.presentation.profile.presenter;

import android.content.Context;
import com.quavolio.android.clean.domain.interactors.IProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<Context> contextProvider;

  public ProfilePresenter_Factory(Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Context> contextProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call reads both providers and makes a new presenter. ProfilePresenter holds its own
    // view and disposables, so the instances share no state.
    return newInstance(profileInteractorProvider.get(), contextProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<IProfileInteractor> profileInteractorProvider, Provider<Context> contextProvider) {
    return new ProfilePresenter_Factory(profileInteractorProvider, contextProvider);
  }

  public static ProfilePresenter newInstance(IProfileInteractor profileInteractor,
      Context context) {
    return new ProfilePresenter(profileInteractor, context);
  }
}
