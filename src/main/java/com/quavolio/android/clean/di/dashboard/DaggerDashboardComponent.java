/*
 * Implements DashboardComponent. The builder takes a required AppComponent and an optional
 * DashboardModule, and the implementation both injects DashboardActivity and hands out a
 * DashboardPresenter on request. The presenter is assembled anew on every call from the app
 * context, the module's LoginManager and three AppComponent accessors.
 */
package com.quavolio.android.clean.di.dashboard;

import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter;
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter_Factory;
import dagger.internal.Preconditions;

public final class DaggerDashboardComponent {
  private DaggerDashboardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DashboardModule dashboardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing DashboardModule is replaced by a new one, while a missing AppComponent throws
     * IllegalStateException.
     */
    public DashboardComponent build() {
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DashboardComponentImpl(dashboardModule, appComponent);
    }
  }

  private static final class DashboardComponentImpl implements DashboardComponent {
    private final DashboardModule dashboardModule;

    private final AppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl = this;

    private DashboardComponentImpl(DashboardModule dashboardModuleParam,
        AppComponent appComponentParam) {
      this.dashboardModule = dashboardModuleParam;
      this.appComponent = appComponentParam;
    }

    private DashboardPresenter dashboardPresenter() {
      // Nothing is stored. An activity injected once plus one provideDashboardPresenter call
      // therefore leave two separate DashboardPresenter objects.
      return DashboardPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.context()), DashboardModule_ProvideLoginManagerFactory.proxyProvideLoginManager(dashboardModule), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.promoManager()), Preconditions.checkNotNullFromComponent(appComponent.frcDataSource()));
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    @Override
    public DashboardPresenter provideDashboardPresenter() {
      return dashboardPresenter();
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The fields are assigned directly rather than through a members injector, so
      // configRepository, presenter and linkNavigateManager must stay accessible from this
      // package. A null from an AppComponent accessor throws partway through, leaving the fields
      // assigned before it already set.
      instance.configRepository = Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      instance.presenter = dashboardPresenter();
      instance.linkNavigateManager = Preconditions.checkNotNullFromComponent(appComponent.provideNavigateManager());
      return instance;
    }
  }
}
