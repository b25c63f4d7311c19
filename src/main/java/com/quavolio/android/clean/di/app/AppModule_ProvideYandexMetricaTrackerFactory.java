/*
 * Returns an AnalyticsTracker from AppModule.provideYandexMetricaTracker with no injected
 * dependencies. The module method is given no arguments and is called again on each get(), with a
 * null result rejected.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideYandexMetricaTrackerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;

    public AppModule_ProvideYandexMetricaTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        // Nothing is cached here, so each call returns whatever the module method produces at that
        // moment.
        return provideYandexMetricaTracker(module);
    }

    public static AppModule_ProvideYandexMetricaTrackerFactory create(AppModule module) {
        return new AppModule_ProvideYandexMetricaTrackerFactory(module);
    }

    public static AnalyticsTracker provideYandexMetricaTracker(AppModule instance) {
        // A null tracker from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideYandexMetricaTracker());
    }
}
