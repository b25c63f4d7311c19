/*
 * Builds GrammarFinishViewModel from providers of FinishGrammarUseCase, GrammarFinishAnalytics and
 * GetUserProfileUseCase. get resolves all three and passes them to newInstance, which calls the
 * constructor in the same order. Nothing is kept, so every get returns a new view model.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.presentation;

import com.quavolio.next.domain.grammar_training.FinishGrammarUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import com.quavolio.next.ui.grammar_training.grammar_finish_v2.analytics.GrammarFinishAnalytics;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarFinishViewModel_Factory implements Factory<GrammarFinishViewModel> {
  private final Provider<FinishGrammarUseCase> finishGrammarProvider;
  private final Provider<GrammarFinishAnalytics> analyticsProvider;
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public GrammarFinishViewModel_Factory(Provider<FinishGrammarUseCase> finishGrammarProvider, Provider<GrammarFinishAnalytics> analyticsProvider, Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.finishGrammarProvider = finishGrammarProvider;
    this.analyticsProvider = analyticsProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public GrammarFinishViewModel get() {
    // In the finish component each of these providers builds a new object too, so one get makes a
    // fresh use case, analytics object and profile use case.
    return newInstance(finishGrammarProvider.get(), analyticsProvider.get(), getUserProfileUseCaseProvider.get());
  }

  public static GrammarFinishViewModel_Factory create(Provider<FinishGrammarUseCase> finishGrammarProvider, Provider<GrammarFinishAnalytics> analyticsProvider, Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new GrammarFinishViewModel_Factory(finishGrammarProvider, analyticsProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Takes ready values, so a caller that already holds them need not wrap them in providers.
   */
  public static GrammarFinishViewModel newInstance(FinishGrammarUseCase finishGrammar, GrammarFinishAnalytics analytics, GetUserProfileUseCase getUserProfileUseCase) {
    return new GrammarFinishViewModel(finishGrammar, analytics, getUserProfileUseCase);
  }
}
