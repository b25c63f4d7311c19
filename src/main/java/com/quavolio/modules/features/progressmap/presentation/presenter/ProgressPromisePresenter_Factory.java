/*
 * Creates ProgressPromisePresenter for dagger; unlike the other presenters here, it takes an
 * IProgressPromiseInteractor rather than the progress-map interactor.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.quavolio.modules.features.progressmap.domain.IProgressPromiseInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressPromisePresenter_Factory implements Factory<ProgressPromisePresenter> {
  private final Provider<IProgressPromiseInteractor> interactorProvider;

  public ProgressPromisePresenter_Factory(Provider<IProgressPromiseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressPromisePresenter get() {
    // One new presenter per get, built from whatever the provider returns at that moment.
    return newInstance(interactorProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get.
   */
  public static ProgressPromisePresenter_Factory create(Provider<IProgressPromiseInteractor> interactorProvider) {
    return new ProgressPromisePresenter_Factory(interactorProvider);
  }

  public static ProgressPromisePresenter newInstance(IProgressPromiseInteractor interactor) {
    return new ProgressPromisePresenter(interactor);
  }
}
