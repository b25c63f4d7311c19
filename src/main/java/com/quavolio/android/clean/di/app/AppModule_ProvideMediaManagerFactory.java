/*
 * Supplies a MediaManager by calling AppModule.provideMediaManager with no inputs. Each get() asks
 * the module again, and the static provideMediaManager throws NullPointerException if the module
 * returns null, so no null manager is handed out.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.MediaManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMediaManagerFactory implements Factory<MediaManager> {
    private final AppModule module;

    public AppModule_ProvideMediaManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MediaManager get() {
        return provideMediaManager(module);
    }

    public static AppModule_ProvideMediaManagerFactory create(AppModule module) {
        return new AppModule_ProvideMediaManagerFactory(module);
    }

    public static MediaManager provideMediaManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMediaManager());
    }
}
