/*
 * Dagger factory for WelcomeChatSelectLevelPresenter. get asks each provider for a value and
 * passes both to the constructor through newInstance, so each get returns a new presenter. create
 * wraps two providers in a factory, and newInstance builds a presenter directly from ready
 * dependencies.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter;

import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeChatSelectLevelPresenter_Factory implements Factory<WelcomeChatSelectLevelPresenter> {
  /**
   * Providers are held rather than values, so both are asked again on every get; whether they
   * return the same objects depends on the providers.
   */
  private final Provider<IWelcomeTestInteractor> welcomeTestInteractorProvider;
  private final Provider<IChatWelcomeLevelRepository> chatWelcomeLevelRepositoryProvider;

  public WelcomeChatSelectLevelPresenter_Factory(Provider<IWelcomeTestInteractor> welcomeTestInteractorProvider, Provider<IChatWelcomeLevelRepository> chatWelcomeLevelRepositoryProvider) {
    this.welcomeTestInteractorProvider = welcomeTestInteractorProvider;
    this.chatWelcomeLevelRepositoryProvider = chatWelcomeLevelRepositoryProvider;
  }

  @Override
  public WelcomeChatSelectLevelPresenter get() {
    return newInstance(welcomeTestInteractorProvider.get(), chatWelcomeLevelRepositoryProvider.get());
  }

  public static WelcomeChatSelectLevelPresenter_Factory create(Provider<IWelcomeTestInteractor> welcomeTestInteractorProvider, Provider<IChatWelcomeLevelRepository> chatWelcomeLevelRepositoryProvider) {
    return new WelcomeChatSelectLevelPresenter_Factory(welcomeTestInteractorProvider, chatWelcomeLevelRepositoryProvider);
  }

  /**
   * The interactor comes first and the repository second, matching the presenter constructor.
   */
  public static WelcomeChatSelectLevelPresenter newInstance(IWelcomeTestInteractor welcomeTestInteractor, IChatWelcomeLevelRepository chatWelcomeLevelRepository) {
    return new WelcomeChatSelectLevelPresenter(welcomeTestInteractor, chatWelcomeLevelRepository);
  }
}
