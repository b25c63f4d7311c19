/*
 * Supplies the AnalyticsTracker from AppModule.provideFireBaseTracker. Only the module is needed,
 * and every get() goes back to that module method.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFireBaseTrackerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;

    public AppModule_ProvideFireBaseTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideFireBaseTracker(module);
    }

    public static AppModule_ProvideFireBaseTrackerFactory create(AppModule module) {
        return new AppModule_ProvideFireBaseTrackerFactory(module);
    }

    public static AnalyticsTracker provideFireBaseTracker(AppModule instance) {
        // The not-null check turns a null tracker into an immediate exception at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideFireBaseTracker());
    }
}
