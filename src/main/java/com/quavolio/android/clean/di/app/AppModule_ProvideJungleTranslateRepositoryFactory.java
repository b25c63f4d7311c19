/*
 * Supplies an IJungleTranslateRepository that AppModule builds from an IMemoryWithDiskCacheSource.
 * get() resolves the cache source and calls the static helper, which null-checks the module's
 * result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The product type, IJungleTranslateRepository, is also a constructor dependency of the book
 * repository factory in this package.
 */
public final class AppModule_ProvideJungleTranslateRepositoryFactory implements Factory<IJungleTranslateRepository> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideJungleTranslateRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IJungleTranslateRepository get() {
        // The cache source is requested afresh from its provider on each call; this factory keeps
        // no copy.
        return provideJungleTranslateRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvideJungleTranslateRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvideJungleTranslateRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IJungleTranslateRepository provideJungleTranslateRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // A null from the module is raised as a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleTranslateRepository(memoryWithDiskCacheSource));
    }
}
