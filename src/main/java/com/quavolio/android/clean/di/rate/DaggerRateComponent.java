/*
 * Implements RateComponent. The builder requires an AppComponent and creates a default RateModule
 * when none is given, and build returns an implementation whose one method hands out a rate
 * interactor. Each getRateInteractor call asks the module again, passing AppComponent's
 * preferences repository.
 */
package com.quavolio.android.clean.di.rate;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.domain.interactors.IRateInteractor;
import dagger.internal.Preconditions;

public final class DaggerRateComponent {
  private DaggerRateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RateModule rateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rateModule(RateModule rateModule) {
      this.rateModule = Preconditions.checkNotNull(rateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RateComponent build() {
      if (rateModule == null) {
        this.rateModule = new RateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RateComponentImpl(rateModule, appComponent);
    }
  }

  private static final class RateComponentImpl implements RateComponent {
    private final RateModule rateModule;

    private final AppComponent appComponent;

    private final RateComponentImpl rateComponentImpl = this;

    private RateComponentImpl(RateModule rateModuleParam, AppComponent appComponentParam) {
      this.rateModule = rateModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public IRateInteractor getRateInteractor() {
      // Nothing is cached, so two calls run the module's provider twice. A null preferences
      // repository from AppComponent throws a NullPointerException before the module is reached.
      return RateModule_ProvideRateInteractorFactory.provideRateInteractor(rateModule, Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
    }
  }
}
