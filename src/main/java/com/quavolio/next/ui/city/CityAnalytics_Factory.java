/*
 * Creates CityAnalytics from a provider of the tracker; get reads the provider on each call and
 * builds a new CityAnalytics around what it returns.
 */
package com.quavolio.next.ui.city;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CityAnalytics_Factory implements Factory<CityAnalytics> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public CityAnalytics_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CityAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static CityAnalytics_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new CityAnalytics_Factory(trackerProvider);
  }

  /**
   * Builds an instance directly from a tracker, with no provider involved.
   */
  public static CityAnalytics newInstance(AnalyticsTracker tracker) {
    return new CityAnalytics(tracker);
  }
}
