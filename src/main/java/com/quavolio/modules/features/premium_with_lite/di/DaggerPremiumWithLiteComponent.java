/*
 * Builds the paywall's component. The Builder collects the app component and an optional module.
 * The built component creates a presenter on every getPresenter call, wiring it to the app's
 * products repository and to a new store payment manager, which the module makes from four
 * app-level dependencies.
 */
package com.quavolio.modules.features.premium_with_lite.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLitePresenter;
import dagger.internal.Preconditions;

public final class DaggerPremiumWithLiteComponent {
  private DaggerPremiumWithLiteComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PremiumWithLiteModule premiumWithLiteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder premiumWithLiteModule(PremiumWithLiteModule premiumWithLiteModule) {
      // Null arguments fail at once with NullPointerException rather than at build time.
      this.premiumWithLiteModule = Preconditions.checkNotNull(premiumWithLiteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PremiumWithLiteComponent build() {
      // The module has a no-argument constructor, so leaving it unset is allowed.
      if (premiumWithLiteModule == null) {
        this.premiumWithLiteModule = new PremiumWithLiteModule();
      }
      // The app component has no default, so build throws IllegalStateException if appComponent
      // was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PremiumWithLiteComponentImpl(premiumWithLiteModule, appComponent);
    }
  }

  private static final class PremiumWithLiteComponentImpl implements PremiumWithLiteComponent {
    private final PremiumWithLiteModule premiumWithLiteModule;

    private final AppComponent appComponent;

    private final PremiumWithLiteComponentImpl premiumWithLiteComponentImpl = this;

    private PremiumWithLiteComponentImpl(PremiumWithLiteModule premiumWithLiteModuleParam,
        AppComponent appComponentParam) {
      this.premiumWithLiteModule = premiumWithLiteModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public PremiumWithLitePresenter getPresenter() {
      // No instance is cached, so each call yields a new presenter with its own payment manager. A
      // null from any app component method used here throws NullPointerException.
      return new PremiumWithLitePresenter(Preconditions.checkNotNullFromComponent(appComponent.providePremiumWithLiteRepository()), PremiumWithLiteModule_ProvideGmsPaymentManagerFactory.provideGmsPaymentManager(premiumWithLiteModule, Preconditions.checkNotNullFromComponent(appComponent.paymentApi()), Preconditions.checkNotNullFromComponent(appComponent.crashlyticsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideCurrentPurchaseRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository())));
    }
  }
}
