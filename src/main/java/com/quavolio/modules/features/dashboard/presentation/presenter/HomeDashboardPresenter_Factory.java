/*
 * Creates HomeDashboardPresenter either from two providers or directly through newInstance; get()
 * reads both providers afresh, so each call builds a new presenter.
 */
package com.quavolio.modules.features.dashboard.presentation.presenter;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.modules.core.corerepository.IRecommendationsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeDashboardPresenter_Factory implements Factory<HomeDashboardPresenter> {
  private final Provider<IRecommendationsRepository> recommendationsRepositoryProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public HomeDashboardPresenter_Factory(Provider<IRecommendationsRepository> recommendationsRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public HomeDashboardPresenter get() {
    return newInstance(recommendationsRepositoryProvider.get(), loginManagerProvider.get());
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until get() is called.
   */
  public static HomeDashboardPresenter_Factory create(Provider<IRecommendationsRepository> recommendationsRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
    return new HomeDashboardPresenter_Factory(recommendationsRepositoryProvider, loginManagerProvider);
  }

  /**
   * Used by the dashboard component, which passes values it has already resolved instead of
   * providers.
   */
  public static HomeDashboardPresenter newInstance(IRecommendationsRepository recommendationsRepository, LoginManager loginManager) {
    return new HomeDashboardPresenter(recommendationsRepository, loginManager);
  }
}
