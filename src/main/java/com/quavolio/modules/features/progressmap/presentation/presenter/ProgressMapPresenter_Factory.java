/*
 * Supplies ProgressMapPresenter to dagger and holds only the Provider of its interactor.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressMapPresenter_Factory implements Factory<ProgressMapPresenter> {
  private final Provider<IProgressMapInteractor> interactorProvider;

  public ProgressMapPresenter_Factory(Provider<IProgressMapInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressMapPresenter get() {
    // Builds a new presenter per call, with whatever interactor the provider returns at that
    // moment.
    return newInstance(interactorProvider.get());
  }

  /**
   * Wraps a provider without creating any presenter; the first one is built on get.
   */
  public static ProgressMapPresenter_Factory create(Provider<IProgressMapInteractor> interactorProvider) {
    return new ProgressMapPresenter_Factory(interactorProvider);
  }

  public static ProgressMapPresenter newInstance(IProgressMapInteractor interactor) {
    return new ProgressMapPresenter(interactor);
  }
}
