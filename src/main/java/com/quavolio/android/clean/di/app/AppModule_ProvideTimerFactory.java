/*
 * Supplies an ITimer by giving AppModule.provideTimer an IMemoryWithDiskCacheSource fetched from
 * its provider. The factory holds only the module and that provider. Each get() looks up the cache
 * source again and calls the module again, so repeated calls can yield separate timers unless the
 * module returns a shared one.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.ITimer;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTimerFactory implements Factory<ITimer> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideTimerFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public ITimer get() {
        // The cache source is fetched at call time, not when the factory is created.
        return provideTimer(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvideTimerFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvideTimerFactory(module, memoryWithDiskCacheSourceProvider);
    }

    /**
     * The cache source is passed through unchecked; a null ITimer from the module becomes a
     * NullPointerException.
     */
    public static ITimer provideTimer(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideTimer(memoryWithDiskCacheSource));
    }
}
