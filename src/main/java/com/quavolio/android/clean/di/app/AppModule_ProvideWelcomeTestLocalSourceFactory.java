/*
 * Supplies an IWelcomeTestLocalSource built by AppModule from an IMemoryWithDiskCacheSource. get()
 * resolves the cache source from its provider and passes it to the static helper, which calls
 * provideWelcomeTestLocalSource and throws a NullPointerException if that returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.datasource.IWelcomeTestLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the type that the welcome test answered question, items and state repository factories
 * take through their local source providers.
 */
public final class AppModule_ProvideWelcomeTestLocalSourceFactory implements Factory<IWelcomeTestLocalSource> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideWelcomeTestLocalSourceFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IWelcomeTestLocalSource get() {
        // A new module call happens on each get(), so repeated calls share one local source only
        // if the module returns one.
        return provideWelcomeTestLocalSource(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvideWelcomeTestLocalSourceFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvideWelcomeTestLocalSourceFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IWelcomeTestLocalSource provideWelcomeTestLocalSource(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideWelcomeTestLocalSource(memoryWithDiskCacheSource));
    }
}
