/*
 * Supplies the RemoteConfigDataSource from AppModule.provideFRCDataSource and needs nothing but
 * the module. Other factories in this package take this type as an input, such as the rate-dialog,
 * extra-log and happiness-counter factories.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFRCDataSourceFactory implements Factory<RemoteConfigDataSource> {
    private final AppModule module;

    public AppModule_ProvideFRCDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RemoteConfigDataSource get() {
        return provideFRCDataSource(module);
    }

    public static AppModule_ProvideFRCDataSourceFactory create(AppModule module) {
        return new AppModule_ProvideFRCDataSourceFactory(module);
    }

    public static RemoteConfigDataSource provideFRCDataSource(AppModule instance) {
        // A null return from the module raises an exception here instead of being passed on.
        return Preconditions.checkNotNullFromProvides(instance.provideFRCDataSource());
    }
}
