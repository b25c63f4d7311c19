/*
 * Builds the home dashboard injector on top of an AppComponent. The builder only records the
 * AppComponent, and build() refuses to run without it. Every fragment injection or presenter
 * request then asks the AppComponent for its dependencies again and creates a fresh presenter.
 */
package com.quavolio.modules.features.dashboard.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter_Factory;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeDashboardFragment;
import dagger.internal.Preconditions;

public final class DaggerHomeDashboardComponent {
  private DaggerHomeDashboardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module provides nothing this component uses: null-checked, then discarded.
     */
    @Deprecated
    public Builder homeDashboardModule(HomeDashboardModule homeDashboardModule) {
      Preconditions.checkNotNull(homeDashboardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here, at the call, rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeDashboardComponent build() {
      // Throws IllegalStateException when appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeDashboardComponentImpl(appComponent);
    }
  }

  private static final class HomeDashboardComponentImpl implements HomeDashboardComponent {
    private final AppComponent appComponent;

    private final HomeDashboardComponentImpl homeDashboardComponentImpl = this;

    private HomeDashboardComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * No scope: each call builds a new presenter, so the fragment's injected presenter and the one
     * from provideDashboardPresenter() are different instances. A null from the AppComponent
     * throws instead of reaching the constructor.
     */
    private HomeDashboardPresenter homeDashboardPresenter() {
      return HomeDashboardPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.provideRecommendedRepository()), Preconditions.checkNotNullFromComponent(appComponent.loginManager()));
    }

    @Override
    public void inject(HomeDashboardFragment fragment) {
      injectHomeDashboardFragment(fragment);
    }

    @Override
    public HomeDashboardPresenter provideDashboardPresenter() {
      return homeDashboardPresenter();
    }

    /**
     * Writes the fragment's two fields directly, so they must be visible from this package; the
     * presenter comes from the same unscoped factory call.
     */
    private HomeDashboardFragment injectHomeDashboardFragment(HomeDashboardFragment instance) {
      instance.linkNavigateManager = Preconditions.checkNotNullFromComponent(appComponent.provideNavigateManager());
      instance.presenter = homeDashboardPresenter();
      return instance;
    }
  }
}
