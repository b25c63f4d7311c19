/*
 * Builds GrammarTrainingTopicsAnalytics from a tracker provider. get asks the provider for a
 * tracker on every call and hands it to newInstance, so each get gives a new instance. create
 * stores the provider without reading it, which lets it be wired before any tracker exists.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.analytics;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarTrainingTopicsAnalytics_Factory implements Factory<GrammarTrainingTopicsAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public GrammarTrainingTopicsAnalytics_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GrammarTrainingTopicsAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static GrammarTrainingTopicsAnalytics_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new GrammarTrainingTopicsAnalytics_Factory(trackerProvider);
  }

  /**
   * Builds from a tracker already in hand, with no provider.
   */
  public static GrammarTrainingTopicsAnalytics newInstance(AnalyticsTracker tracker) {
    return new GrammarTrainingTopicsAnalytics(tracker);
  }
}
