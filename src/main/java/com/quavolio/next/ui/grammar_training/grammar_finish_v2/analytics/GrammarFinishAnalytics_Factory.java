/*
 * Builds GrammarFinishAnalytics from a tracker provider. get asks the provider for a tracker on
 * each call and passes it to newInstance, so every get returns a new instance. create only wraps
 * the provider and does not call it.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish_v2.analytics;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarFinishAnalytics_Factory implements Factory<GrammarFinishAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public GrammarFinishAnalytics_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GrammarFinishAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static GrammarFinishAnalytics_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new GrammarFinishAnalytics_Factory(trackerProvider);
  }

  /**
   * Builds from a given tracker, with no provider involved.
   */
  public static GrammarFinishAnalytics newInstance(AnalyticsTracker tracker) {
    return new GrammarFinishAnalytics(tracker);
  }
}
