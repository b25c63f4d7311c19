/*
 * Implements Dagger's Factory for the quiz analytics. get builds a new instance from the tracker
 * provider on each call, and the static newInstance lets a component build one from a tracker it
 * already holds.
 */
package com.quavolio.modules.features.quiz.analytics;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JungleQuizAnalytics_Factory implements Factory<JungleQuizAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public JungleQuizAnalytics_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JungleQuizAnalytics get() {
    // Each call asks the provider for a tracker and returns a separate analytics object.
    return newInstance(trackerProvider.get());
  }

  public static JungleQuizAnalytics_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new JungleQuizAnalytics_Factory(trackerProvider);
  }

  public static JungleQuizAnalytics newInstance(AnalyticsTracker tracker) {
    return new JungleQuizAnalytics(tracker);
  }
}
