/*
 * Supplies the Gson instance returned by AppModule.provideGsonForDiskCaching; it needs no inputs
 * beyond the module.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGsonForDiskCachingFactory implements Factory<Gson> {
    private final AppModule module;

    public AppModule_ProvideGsonForDiskCachingFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGsonForDiskCaching(module);
    }

    public static AppModule_ProvideGsonForDiskCachingFactory create(AppModule module) {
        return new AppModule_ProvideGsonForDiskCachingFactory(module);
    }

    public static Gson provideGsonForDiskCaching(AppModule instance) {
        // Each call goes back to the module, and a null Gson raises an exception here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideGsonForDiskCaching());
    }
}
