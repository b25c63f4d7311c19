/*
 * Supplies StudyAnalytics to Dagger: the tracker provider is kept, and each get() reads it and
 * passes the tracker to newInstance, which calls the constructor. DaggerStudyDashboardComponent
 * uses create to wire studyAnalyticsProvider from its tracker adapter.
 */
package com.quavolio.next.ui.study.analytics;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyAnalytics_Factory implements Factory<StudyAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public StudyAnalytics_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StudyAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static StudyAnalytics_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new StudyAnalytics_Factory(trackerProvider);
  }

  public static StudyAnalytics newInstance(AnalyticsTracker tracker) {
    return new StudyAnalytics(tracker);
  }
}
