/*
 * Builds QuizViewModel from providers of GetJungleQuizFlowUseCase and JungleQuizAnalytics; create
 * wraps the two providers, get() draws from both and newInstance calls the constructor.
 */
package com.quavolio.modules.features.quiz.presentation;

import com.quavolio.modules.features.quiz.analytics.JungleQuizAnalytics;
import com.quavolio.modules.features.quiz.domain.usecase.GetJungleQuizFlowUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<GetJungleQuizFlowUseCase> getJungleQuizFlowProvider;
  private final Provider<JungleQuizAnalytics> analyticsProvider;

  public QuizViewModel_Factory(Provider<GetJungleQuizFlowUseCase> getJungleQuizFlowProvider, Provider<JungleQuizAnalytics> analyticsProvider) {
    this.getJungleQuizFlowProvider = getJungleQuizFlowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuizViewModel get() {
    // Both providers are asked again on each call, the flow use case first, and a new
    // QuizViewModel is constructed every time, so separate get() calls never share a view model.
    return newInstance(getJungleQuizFlowProvider.get(), analyticsProvider.get());
  }

  public static QuizViewModel_Factory create(Provider<GetJungleQuizFlowUseCase> getJungleQuizFlowProvider, Provider<JungleQuizAnalytics> analyticsProvider) {
    return new QuizViewModel_Factory(getJungleQuizFlowProvider, analyticsProvider);
  }

  /**
   * Static so both dependencies can be passed in directly.
   */
  public static QuizViewModel newInstance(GetJungleQuizFlowUseCase getJungleQuizFlow, JungleQuizAnalytics analytics) {
    return new QuizViewModel(getJungleQuizFlow, analytics);
  }
}
