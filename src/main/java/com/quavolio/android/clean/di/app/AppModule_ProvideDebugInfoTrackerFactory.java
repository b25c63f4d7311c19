/*
 * Supplies the debug-info AnalyticsTracker from AppModule with no inputs; the compound tracker
 * factory takes this type as one of its four trackers.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDebugInfoTrackerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;

    public AppModule_ProvideDebugInfoTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideDebugInfoTracker(module);
    }

    public static AppModule_ProvideDebugInfoTrackerFactory create(AppModule module) {
        return new AppModule_ProvideDebugInfoTrackerFactory(module);
    }

    /**
     * Calls the module on each call and rejects a null tracker, so injection never receives null
     * from this binding.
     */
    public static AnalyticsTracker provideDebugInfoTracker(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDebugInfoTracker());
    }
}
