/*
 * Dagger factory for WelcomeChatNamePresenter. It keeps the two providers and, on each get, asks
 * both for a value and passes them to the constructor through newInstance. No instance is cached
 * here, so every get builds a new presenter.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeChatNamePresenter_Factory implements Factory<WelcomeChatNamePresenter> {
  private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public WelcomeChatNamePresenter_Factory(Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public WelcomeChatNamePresenter get() {
    // The preferences repository goes first and the login manager second, matching the
    // constructor's parameter order.
    return newInstance(preferencesRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static WelcomeChatNamePresenter_Factory create(Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
    return new WelcomeChatNamePresenter_Factory(preferencesRepositoryProvider, loginManagerProvider);
  }

  /**
   * Builds a presenter without providers when the caller already holds both dependencies.
   */
  public static WelcomeChatNamePresenter newInstance(IAppPreferencesRepository preferencesRepository, LoginManager loginManager) {
    return new WelcomeChatNamePresenter(preferencesRepository, loginManager);
  }
}
