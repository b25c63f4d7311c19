/*
 * Supplies an IMemoryWithDiskCacheSource by passing an IDiskCacheSource to
 * AppModule.provideMemoryWithDiskCacheSource. get() resolves the disk source on each call, and the
 * static method throws if the module returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IDiskCacheSource;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMemoryWithDiskCacheSourceFactory implements Factory<IMemoryWithDiskCacheSource> {
    private final AppModule module;
    /**
     * Provider of the disk layer; this factory only forwards its value to the module.
     */
    private final Provider<IDiskCacheSource> diskCacheSourceProvider;

    public AppModule_ProvideMemoryWithDiskCacheSourceFactory(AppModule module, Provider<IDiskCacheSource> diskCacheSourceProvider) {
        this.module = module;
        this.diskCacheSourceProvider = diskCacheSourceProvider;
    }

    @Override
    public IMemoryWithDiskCacheSource get() {
        return provideMemoryWithDiskCacheSource(module, diskCacheSourceProvider.get());
    }

    public static AppModule_ProvideMemoryWithDiskCacheSourceFactory create(AppModule module, Provider<IDiskCacheSource> diskCacheSourceProvider) {
        return new AppModule_ProvideMemoryWithDiskCacheSourceFactory(module, diskCacheSourceProvider);
    }

    public static IMemoryWithDiskCacheSource provideMemoryWithDiskCacheSource(AppModule instance, IDiskCacheSource diskCacheSource) {
        // A null result from the module throws NullPointerException, so no null cache source is
        // handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideMemoryWithDiskCacheSource(diskCacheSource));
    }
}
