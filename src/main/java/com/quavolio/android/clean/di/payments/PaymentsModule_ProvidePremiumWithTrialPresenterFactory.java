/*
 * Turns the module's trial-presenter binding into a Provider: get takes a
 * GmsPremiumWithTrialPresenter from its provider and returns it, through the module, as a
 * PremiumWithTrialPresenter. The static helper makes the module call and the null check, and the
 * payments component uses that helper directly.
 */
package com.quavolio.android.clean.di.payments;

import com.quavolio.modules.features.premium_with_trial.presentation.GmsPremiumWithTrialPresenter;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentsModule_ProvidePremiumWithTrialPresenterFactory implements Factory<PremiumWithTrialPresenter> {
  private final PaymentsModule module;

  private final Provider<GmsPremiumWithTrialPresenter> presenterProvider;

  public PaymentsModule_ProvidePremiumWithTrialPresenterFactory(PaymentsModule module,
      Provider<GmsPremiumWithTrialPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PremiumWithTrialPresenter get() {
    // Each get asks the provider for a presenter. The module adds no wrapping, so the object
    // returned is the Google Play presenter itself.
    return providePremiumWithTrialPresenter(module, presenterProvider.get());
  }

  public static PaymentsModule_ProvidePremiumWithTrialPresenterFactory create(PaymentsModule module,
      Provider<GmsPremiumWithTrialPresenter> presenterProvider) {
    return new PaymentsModule_ProvidePremiumWithTrialPresenterFactory(module, presenterProvider);
  }

  public static PremiumWithTrialPresenter providePremiumWithTrialPresenter(PaymentsModule instance,
      GmsPremiumWithTrialPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumWithTrialPresenter(presenter));
  }
}
