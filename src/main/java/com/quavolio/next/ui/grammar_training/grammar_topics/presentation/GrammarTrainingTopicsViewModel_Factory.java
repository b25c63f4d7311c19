/*
 * Creates GrammarTrainingTopicsViewModel from two providers, the topics use case and the
 * analytics. get asks each provider on every call, in that order, and passes the results to the
 * constructor, so each call gives a new view model.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.presentation;

import com.quavolio.next.domain.remote_config.GetGrammarTopicsUseCase;
import com.quavolio.next.ui.grammar_training.grammar_topics.analytics.GrammarTrainingTopicsAnalytics;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarTrainingTopicsViewModel_Factory implements Factory<GrammarTrainingTopicsViewModel> {
  private final Provider<GetGrammarTopicsUseCase> getGrammarTopicsProvider;
  private final Provider<GrammarTrainingTopicsAnalytics> analyticsProvider;

  public GrammarTrainingTopicsViewModel_Factory(Provider<GetGrammarTopicsUseCase> getGrammarTopicsProvider, Provider<GrammarTrainingTopicsAnalytics> analyticsProvider) {
    this.getGrammarTopicsProvider = getGrammarTopicsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GrammarTrainingTopicsViewModel get() {
    return newInstance(getGrammarTopicsProvider.get(), analyticsProvider.get());
  }

  /**
   * Keeps the providers unread; the component's initialize relies on this, since it hands
   * providers over before anything is requested.
   */
  public static GrammarTrainingTopicsViewModel_Factory create(Provider<GetGrammarTopicsUseCase> getGrammarTopicsProvider, Provider<GrammarTrainingTopicsAnalytics> analyticsProvider) {
    return new GrammarTrainingTopicsViewModel_Factory(getGrammarTopicsProvider, analyticsProvider);
  }

  /**
   * Builds from values already in hand, with no providers.
   */
  public static GrammarTrainingTopicsViewModel newInstance(GetGrammarTopicsUseCase getGrammarTopics, GrammarTrainingTopicsAnalytics analytics) {
    return new GrammarTrainingTopicsViewModel(getGrammarTopics, analytics);
  }
}
