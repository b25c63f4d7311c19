/*
 * Fills the premiumPresenter field of a PremiumWithTrialFragment. injectMembers takes one
 * presenter from the provider and passes it to the static injectPremiumPresenter, which assigns
 * the field directly, so that field must be visible from this package and cannot be private.
 */
package com.quavolio.modules.features.premium_with_trial.presentation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PremiumWithTrialFragment_MembersInjector implements MembersInjector<PremiumWithTrialFragment> {
  private final Provider<PremiumWithTrialPresenter> premiumPresenterProvider;

  public PremiumWithTrialFragment_MembersInjector(Provider<PremiumWithTrialPresenter> premiumPresenterProvider) {
    this.premiumPresenterProvider = premiumPresenterProvider;
  }

  public static MembersInjector<PremiumWithTrialFragment> create(Provider<PremiumWithTrialPresenter> premiumPresenterProvider) {
    return new PremiumWithTrialFragment_MembersInjector(premiumPresenterProvider);
  }

  @Override
  public void injectMembers(PremiumWithTrialFragment instance) {
    // get() is called again on every injection, so whether two fragments share one presenter
    // depends on how the provider is scoped.
    injectPremiumPresenter(instance, premiumPresenterProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialFragment.premiumPresenter")
  public static void injectPremiumPresenter(PremiumWithTrialFragment instance, PremiumWithTrialPresenter premiumPresenter) {
    instance.premiumPresenter = premiumPresenter;
  }
}
