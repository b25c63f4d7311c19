/*
 * Dagger factory for DashboardPresenter: it holds one provider per constructor dependency. On each
 * get it asks every provider for a value and passes them to newInstance in constructor order.
 * create is the static way to build the factory, and newInstance builds a presenter directly from
 * dependencies already obtained.
 */
package com.quavolio.android.clean.presentation.dashboard.presenter;

import android.content.Context;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Providers are held rather than values, so dependencies are fetched only when get runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<IAppPreferencesRepository> appPreferencesProvider;
  private final Provider<IPromoManager> promoManagerProvider;
  private final Provider<RemoteConfigDataSource> remoteConfigProvider;

  public DashboardPresenter_Factory(Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> appPreferencesProvider, Provider<IPromoManager> promoManagerProvider, Provider<RemoteConfigDataSource> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.promoManagerProvider = promoManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Providers are asked on every call, so each get builds a new presenter, and whether
    // dependencies are shared depends on how each provider supplies them.
    return newInstance(contextProvider.get(), loginManagerProvider.get(), appPreferencesProvider.get(), promoManagerProvider.get(), remoteConfigProvider.get());
  }

  public static DashboardPresenter_Factory create(Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> appPreferencesProvider, Provider<IPromoManager> promoManagerProvider, Provider<RemoteConfigDataSource> remoteConfigProvider) {
    return new DashboardPresenter_Factory(contextProvider, loginManagerProvider, appPreferencesProvider, promoManagerProvider, remoteConfigProvider);
  }

  /**
   * Argument order must match DashboardPresenter's constructor: context, login manager,
   * preferences, promo manager, remote config.
   */
  public static DashboardPresenter newInstance(Context context, LoginManager loginManager, IAppPreferencesRepository appPreferences, IPromoManager promoManager, RemoteConfigDataSource remoteConfig) {
    return new DashboardPresenter(context, loginManager, appPreferences, promoManager, remoteConfig);
  }
}
