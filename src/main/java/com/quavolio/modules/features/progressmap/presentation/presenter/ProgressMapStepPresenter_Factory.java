/*
 * Creates ProgressMapStepPresenter for dagger, reading its IProgressMapInteractor from a Provider.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressMapStepPresenter_Factory implements Factory<ProgressMapStepPresenter> {
  private final Provider<IProgressMapInteractor> interactorProvider;

  public ProgressMapStepPresenter_Factory(Provider<IProgressMapInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressMapStepPresenter get() {
    // Each get takes the interactor from the provider anew and returns a fresh presenter; no
    // presenter is cached here.
    return newInstance(interactorProvider.get());
  }

  public static ProgressMapStepPresenter_Factory create(Provider<IProgressMapInteractor> interactorProvider) {
    return new ProgressMapStepPresenter_Factory(interactorProvider);
  }

  /**
   * Direct construction for callers that already hold an interactor.
   */
  public static ProgressMapStepPresenter newInstance(IProgressMapInteractor interactor) {
    return new ProgressMapStepPresenter(interactor);
  }
}
