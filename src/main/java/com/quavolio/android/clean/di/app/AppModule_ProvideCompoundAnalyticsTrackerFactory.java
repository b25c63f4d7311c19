/*
 * Produces an AnalyticsTracker that combines four other AnalyticsTracker instances by passing them
 * to AppModule.provideCompoundAnalyticsTracker. All four inputs have the same type and are told
 * apart only by position. The parameter order of the constructor and of create therefore decides
 * which provider feeds which module argument.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCompoundAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;
    /**
     * All four providers share one type, so swapping two of them still compiles but sends the
     * wrong tracker into the combined one.
     */
    private final Provider<AnalyticsTracker> debugInfoTrackerProvider;
    private final Provider<AnalyticsTracker> fireBaseTrackerProvider;
    private final Provider<AnalyticsTracker> internalTrackerProvider;
    private final Provider<AnalyticsTracker> yandexMetricaTrackerProvider;

    public AppModule_ProvideCompoundAnalyticsTrackerFactory(AppModule module, Provider<AnalyticsTracker> debugInfoTrackerProvider, Provider<AnalyticsTracker> fireBaseTrackerProvider, Provider<AnalyticsTracker> internalTrackerProvider, Provider<AnalyticsTracker> yandexMetricaTrackerProvider) {
        this.module = module;
        this.debugInfoTrackerProvider = debugInfoTrackerProvider;
        this.fireBaseTrackerProvider = fireBaseTrackerProvider;
        this.internalTrackerProvider = internalTrackerProvider;
        this.yandexMetricaTrackerProvider = yandexMetricaTrackerProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // Resolves the four trackers in field order, the debug-info tracker first, before
        // combining them. Each call builds a new combined result unless the module reuses one.
        return provideCompoundAnalyticsTracker(module, debugInfoTrackerProvider.get(), fireBaseTrackerProvider.get(), internalTrackerProvider.get(), yandexMetricaTrackerProvider.get());
    }

    public static AppModule_ProvideCompoundAnalyticsTrackerFactory create(AppModule module, Provider<AnalyticsTracker> debugInfoTrackerProvider, Provider<AnalyticsTracker> fireBaseTrackerProvider, Provider<AnalyticsTracker> internalTrackerProvider, Provider<AnalyticsTracker> yandexMetricaTrackerProvider) {
        return new AppModule_ProvideCompoundAnalyticsTrackerFactory(module, debugInfoTrackerProvider, fireBaseTrackerProvider, internalTrackerProvider, yandexMetricaTrackerProvider);
    }

    public static AnalyticsTracker provideCompoundAnalyticsTracker(AppModule instance, AnalyticsTracker debugInfoTracker, AnalyticsTracker fireBaseTracker, AnalyticsTracker internalTracker, AnalyticsTracker yandexMetricaTracker) {
        // The same null check applies when this is called directly with trackers that are already
        // resolved.
        return Preconditions.checkNotNullFromProvides(instance.provideCompoundAnalyticsTracker(debugInfoTracker, fireBaseTracker, internalTracker, yandexMetricaTracker));
    }
}
