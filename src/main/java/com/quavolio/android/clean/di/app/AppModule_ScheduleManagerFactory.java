/*
 * Creates the schedule manager from an Android Context through AppModule.scheduleManager. get()
 * resolves the Context provider and passes the value to the static helper, which throws a
 * NullPointerException if the module returns null; no manager is kept between calls.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.IScheduleManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ScheduleManagerFactory implements Factory<IScheduleManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ScheduleManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IScheduleManager get() {
        return scheduleManager(module, contextProvider.get());
    }

    public static AppModule_ScheduleManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ScheduleManagerFactory(module, contextProvider);
    }

    public static IScheduleManager scheduleManager(AppModule instance, Context context) {
        // Other factories here, such as the word training and audio story ones, take
        // IScheduleManager as an input.
        return Preconditions.checkNotNullFromProvides(instance.scheduleManager(context));
    }
}
