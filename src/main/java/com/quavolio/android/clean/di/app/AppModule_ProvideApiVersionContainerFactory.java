/*
 * Supplies the ApiVersionContainer binding by calling AppModule.provideApiVersionContainer on
 * every get(). The factory holds only the module and caches nothing.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.network.ApiVersionContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideApiVersionContainerFactory implements Factory<ApiVersionContainer> {
    private final AppModule module;

    public AppModule_ProvideApiVersionContainerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiVersionContainer get() {
        return provideApiVersionContainer(module);
    }

    public static AppModule_ProvideApiVersionContainerFactory create(AppModule module) {
        return new AppModule_ProvideApiVersionContainerFactory(module);
    }

    /**
     * Static, so any AppModule instance can be used without a factory object.
     */
    public static ApiVersionContainer provideApiVersionContainer(AppModule instance) {
        // A null from the module becomes a NullPointerException here, not a null injection.
        return Preconditions.checkNotNullFromProvides(instance.provideApiVersionContainer());
    }
}
