/*
 * Implements PaymentsComponent. A builder takes a required AppComponent and an optional
 * PaymentsModule, and the implementation injects three payment fragments. Each inject call builds
 * its dependencies anew: the first-day manager from the module's LoginManager, the trial presenter
 * from a new Google Play payment manager, and the not-available presenter from the LoginManager
 * plus three AppComponent accessors. Nothing is cached between calls, and a null returned by an
 * AppComponent accessor stops injection with an exception.
 */
package com.quavolio.android.clean.di.payments;

import com.quavolio.android.app.fragment.payment.PaymentFragment;
import com.quavolio.android.app.fragment.payment.PaymentFragment_MembersInjector;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.domain.managers.IFirstDayManager;
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager;
import com.quavolio.modules.features.premium_with_trial.presentation.GmsPremiumWithTrialPresenter;
import com.quavolio.modules.features.premium_with_trial.presentation.GmsPremiumWithTrialPresenter_Factory;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailableFragment;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailableFragment_MembersInjector;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailablePresenter;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailablePresenter_Factory;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialFragment;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialFragment_MembersInjector;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialPresenter;
import dagger.internal.Preconditions;

public final class DaggerPaymentsComponent {
  private DaggerPaymentsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PaymentsModule paymentsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is defaulted before the AppComponent check, so a missing module never makes build
     * fail, but a missing AppComponent throws IllegalStateException.
     */
    public PaymentsComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentsComponentImpl(paymentsModule, appComponent);
    }
  }

  private static final class PaymentsComponentImpl implements PaymentsComponent {
    private final PaymentsModule paymentsModule;

    private final AppComponent appComponent;

    private final PaymentsComponentImpl paymentsComponentImpl = this;

    private PaymentsComponentImpl(PaymentsModule paymentsModuleParam,
        AppComponent appComponentParam) {
      this.paymentsModule = paymentsModuleParam;
      this.appComponent = appComponentParam;
    }

    private IFirstDayManager iFirstDayManager() {
      // Obtains the LoginManager through the module and passes it to provideFirstDayManager, which
      // null-checks the module's result.
      return PaymentsModule_ProvideFirstDayManagerFactory.provideFirstDayManager(paymentsModule, PaymentsModule_ProvideLoginManagerFactory.proxyProvideLoginManager(paymentsModule));
    }

    private IGmsPaymentManager iGmsPaymentManager() {
      // The four AppComponent accessors are null-checked in argument order. If
      // crashlyticsRepository is null, for example, the exception comes after paymentApi has been
      // fetched and before the payment manager is created.
      return PaymentsModule_ProvideGmsPaymentManagerFactory.provideGmsPaymentManager(paymentsModule, Preconditions.checkNotNullFromComponent(appComponent.paymentApi()), Preconditions.checkNotNullFromComponent(appComponent.crashlyticsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideCurrentPurchaseRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
    }

    private GmsPremiumWithTrialPresenter gmsPremiumWithTrialPresenter() {
      // Each presenter gets a new payment manager, so every PremiumWithTrialFragment injection
      // owns a separate payment manager instance.
      return GmsPremiumWithTrialPresenter_Factory.newInstance(iGmsPaymentManager());
    }

    private PremiumWithTrialPresenter premiumWithTrialPresenter() {
      // The module returns the Google Play presenter unchanged, typed as the
      // PremiumWithTrialPresenter that the fragment declares.
      return PaymentsModule_ProvidePremiumWithTrialPresenterFactory.providePremiumWithTrialPresenter(paymentsModule, gmsPremiumWithTrialPresenter());
    }

    private PremiumPaymentNotAvailablePresenter premiumPaymentNotAvailablePresenter() {
      // Asks the module for a LoginManager again instead of reusing the one from iFirstDayManager,
      // because neither call caches its result.
      return PremiumPaymentNotAvailablePresenter_Factory.newInstance(PaymentsModule_ProvideLoginManagerFactory.proxyProvideLoginManager(paymentsModule), Preconditions.checkNotNullFromComponent(appComponent.frcDataSource()), Preconditions.checkNotNullFromComponent(appComponent.providePaymentAttemptRepository()), Preconditions.checkNotNullFromComponent(appComponent.providePremiumSuggestionTypeRepository()));
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    @Override
    public void inject(PremiumWithTrialFragment fragment) {
      injectPremiumWithTrialFragment(fragment);
    }

    @Override
    public void inject(PremiumPaymentNotAvailableFragment fragment) {
      injectPremiumPaymentNotAvailableFragment(fragment);
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      // Two fields are set in order, first the first-day manager and then AppComponent's promo
      // manager. A null promo manager throws after the first field has already been set.
      PaymentFragment_MembersInjector.injectFirstDayManager(instance, iFirstDayManager());
      PaymentFragment_MembersInjector.injectPromoManager(instance, Preconditions.checkNotNullFromComponent(appComponent.promoManager()));
      return instance;
    }

    private PremiumWithTrialFragment injectPremiumWithTrialFragment(
        PremiumWithTrialFragment instance) {
      // The fragment receives the abstract presenter type, so changing the module binding changes
      // the purchase path without touching the fragment.
      PremiumWithTrialFragment_MembersInjector.injectPremiumPresenter(instance, premiumWithTrialPresenter());
      return instance;
    }

    private PremiumPaymentNotAvailableFragment injectPremiumPaymentNotAvailableFragment(
        PremiumPaymentNotAvailableFragment instance) {
      PremiumPaymentNotAvailableFragment_MembersInjector.injectPresenter(instance, premiumPaymentNotAvailablePresenter());
      return instance;
    }
  }
}
