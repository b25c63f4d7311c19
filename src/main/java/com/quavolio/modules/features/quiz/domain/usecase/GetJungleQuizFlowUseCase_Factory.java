/*
 * Builds GetJungleQuizFlowUseCase from a provider of JungleQuizConfigProvider: get() takes the
 * config provider from it and constructs a new use case on each call.
 */
package com.quavolio.modules.features.quiz.domain.usecase;

import com.quavolio.modules.features.quiz.domain.config.JungleQuizConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetJungleQuizFlowUseCase_Factory implements Factory<GetJungleQuizFlowUseCase> {
  private final Provider<JungleQuizConfigProvider> configProvider;

  public GetJungleQuizFlowUseCase_Factory(Provider<JungleQuizConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetJungleQuizFlowUseCase get() {
    return newInstance(configProvider.get());
  }

  public static GetJungleQuizFlowUseCase_Factory create(Provider<JungleQuizConfigProvider> configProvider) {
    return new GetJungleQuizFlowUseCase_Factory(configProvider);
  }

  /**
   * Static so the use case can be built directly from a config provider already in hand.
   */
  public static GetJungleQuizFlowUseCase newInstance(JungleQuizConfigProvider configProvider) {
    return new GetJungleQuizFlowUseCase(configProvider);
  }
}
