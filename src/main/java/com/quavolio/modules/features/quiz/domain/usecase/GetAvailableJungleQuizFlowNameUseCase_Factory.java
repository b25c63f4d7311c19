/*
 * Builds GetAvailableJungleQuizFlowNameUseCase from two providers, one for
 * GetEnabledJungleQuizFlowNameUseCase and one for LoginManager, so the injector can ask for the
 * use case without knowing its constructor.
 */
package com.quavolio.modules.features.quiz.domain.usecase;

import com.quavolio.android.app.manager.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableJungleQuizFlowNameUseCase_Factory implements Factory<GetAvailableJungleQuizFlowNameUseCase> {
  private final Provider<GetEnabledJungleQuizFlowNameUseCase> getEnabledFlowNameProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public GetAvailableJungleQuizFlowNameUseCase_Factory(Provider<GetEnabledJungleQuizFlowNameUseCase> getEnabledFlowNameProvider, Provider<LoginManager> loginManagerProvider) {
    this.getEnabledFlowNameProvider = getEnabledFlowNameProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetAvailableJungleQuizFlowNameUseCase get() {
    // Each call asks both providers again, the enabled-name use case first, and always constructs
    // a new use case; whether its dependencies are shared depends on those providers.
    return newInstance(getEnabledFlowNameProvider.get(), loginManagerProvider.get());
  }

  public static GetAvailableJungleQuizFlowNameUseCase_Factory create(Provider<GetEnabledJungleQuizFlowNameUseCase> getEnabledFlowNameProvider, Provider<LoginManager> loginManagerProvider) {
    return new GetAvailableJungleQuizFlowNameUseCase_Factory(getEnabledFlowNameProvider, loginManagerProvider);
  }

  /**
   * Static so a caller already holding both dependencies can build the use case without providers.
   */
  public static GetAvailableJungleQuizFlowNameUseCase newInstance(GetEnabledJungleQuizFlowNameUseCase getEnabledFlowName, LoginManager loginManager) {
    return new GetAvailableJungleQuizFlowNameUseCase(getEnabledFlowName, loginManager);
  }
}
