/*
 * Dagger factory for GmsPremiumWithTrialPresenter: get() takes a payment manager from its provider
 * and passes it to the constructor through newInstance, and create wraps a provider in a new
 * factory.
 */
package com.quavolio.modules.features.premium_with_trial.presentation;

import com.quavolio.modules.features.payment.domain.IGmsPaymentManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmsPremiumWithTrialPresenter_Factory implements Factory<GmsPremiumWithTrialPresenter> {
  private final Provider<IGmsPaymentManager> paymentManagerProvider;

  public GmsPremiumWithTrialPresenter_Factory(Provider<IGmsPaymentManager> paymentManagerProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public GmsPremiumWithTrialPresenter get() {
    // The provider is asked on every call, so the manager's binding scope decides whether
    // presenters share one.
    return newInstance(paymentManagerProvider.get());
  }

  public static GmsPremiumWithTrialPresenter_Factory create(
      Provider<IGmsPaymentManager> paymentManagerProvider) {
    return new GmsPremiumWithTrialPresenter_Factory(paymentManagerProvider);
  }

  public static GmsPremiumWithTrialPresenter newInstance(IGmsPaymentManager paymentManager) {
    return new GmsPremiumWithTrialPresenter(paymentManager);
  }
}
