/*
 * Sets the presenter field of PremiumPaymentNotAvailableFragment from a provider: injectMembers
 * gets a presenter and hands it to the static injectPresenter, which writes the field. create
 * wraps a provider in a new injector.
 */
package com.quavolio.modules.features.premium_with_trial.presentation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PremiumPaymentNotAvailableFragment_MembersInjector implements MembersInjector<PremiumPaymentNotAvailableFragment> {
  private final Provider<PremiumPaymentNotAvailablePresenter> presenterProvider;

  public PremiumPaymentNotAvailableFragment_MembersInjector(Provider<PremiumPaymentNotAvailablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumPaymentNotAvailableFragment> create(Provider<PremiumPaymentNotAvailablePresenter> presenterProvider) {
    return new PremiumPaymentNotAvailableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PremiumPaymentNotAvailableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailableFragment.presenter")
  public static void injectPresenter(PremiumPaymentNotAvailableFragment instance, PremiumPaymentNotAvailablePresenter presenter) {
    // Written directly, so the field cannot be private; each injectMembers call asks the provider
    // again and may store a different presenter.
    instance.presenter = presenter;
  }
}
