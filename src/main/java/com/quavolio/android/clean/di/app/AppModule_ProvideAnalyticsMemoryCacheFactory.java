/*
 * Supplies the NextMemoryCache binding by calling AppModule.provideAnalyticsMemoryCache on every
 * get(). This class holds only the module and caches nothing.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.source.memory.NextMemoryCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAnalyticsMemoryCacheFactory implements Factory<NextMemoryCache> {
    private final AppModule module;

    public AppModule_ProvideAnalyticsMemoryCacheFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public NextMemoryCache get() {
        return provideAnalyticsMemoryCache(module);
    }

    public static AppModule_ProvideAnalyticsMemoryCacheFactory create(AppModule module) {
        return new AppModule_ProvideAnalyticsMemoryCacheFactory(module);
    }

    /**
     * Static, so the module method can be reached with any AppModule instance without building a
     * factory.
     */
    public static NextMemoryCache provideAnalyticsMemoryCache(AppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsMemoryCache());
    }
}
