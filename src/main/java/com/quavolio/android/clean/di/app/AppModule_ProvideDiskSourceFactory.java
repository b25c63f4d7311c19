/*
 * Supplies the IDiskCacheSource by passing a Context and a Gson instance, both taken from
 * providers, to AppModule.provideDiskSource.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.google.gson.Gson;
import com.quavolio.android.clean.data.memory.IDiskCacheSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDiskSourceFactory implements Factory<IDiskCacheSource> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideDiskSourceFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public IDiskCacheSource get() {
        // The Context is resolved before Gson. Both lookups happen on every get(), since the
        // factory holds only providers.
        return provideDiskSource(module, contextProvider.get(), gsonProvider.get());
    }

    public static AppModule_ProvideDiskSourceFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideDiskSourceFactory(module, contextProvider, gsonProvider);
    }

    /**
     * Because the result is checked here, a module that returns null fails at injection time with
     * a NullPointerException rather than later, when the cache is used.
     */
    public static IDiskCacheSource provideDiskSource(AppModule instance, Context context, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiskSource(context, gson));
    }
}
