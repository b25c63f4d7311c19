/*
 * Builds StudyStoriesAnalytics from a tracker provider; each get() asks that provider for a
 * tracker and passes it to the constructor.
 */
package com.quavolio.next.ui.study_stories.analytics;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyStoriesAnalytics_Factory implements Factory<StudyStoriesAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public StudyStoriesAnalytics_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StudyStoriesAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static StudyStoriesAnalytics_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new StudyStoriesAnalytics_Factory(trackerProvider);
  }

  /**
   * The CompoundTracker name is not checked here; the tracker that arrives depends on the provider
   * passed to create.
   */
  public static StudyStoriesAnalytics newInstance(AnalyticsTracker tracker) {
    return new StudyStoriesAnalytics(tracker);
  }
}
