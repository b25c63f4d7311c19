/*
 * Builds ProgressMapLevelInfoDialogPresenter instances for dagger from a Provider of
 * IProgressMapInteractor.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressMapLevelInfoDialogPresenter_Factory implements Factory<ProgressMapLevelInfoDialogPresenter> {
  private final Provider<IProgressMapInteractor> interactorProvider;

  public ProgressMapLevelInfoDialogPresenter_Factory(Provider<IProgressMapInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressMapLevelInfoDialogPresenter get() {
    // Asks the provider on every call, so each get builds a new presenter; whether the interactor
    // is shared depends on the provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static ProgressMapLevelInfoDialogPresenter_Factory create(Provider<IProgressMapInteractor> interactorProvider) {
    return new ProgressMapLevelInfoDialogPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter from an interactor already at hand, without going through the provider.
   */
  public static ProgressMapLevelInfoDialogPresenter newInstance(IProgressMapInteractor interactor) {
    return new ProgressMapLevelInfoDialogPresenter(interactor);
  }
}
