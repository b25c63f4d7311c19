/*
 * Provides an IJungleContentLearningResultRepository that AppModule builds on top of an
 * IMemoryWithDiskCacheSource. get() resolves that single provider and forwards the value to the
 * static helper, which calls the module and guards against a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleContentLearningResultRepositoryFactory implements Factory<IJungleContentLearningResultRepository> {
    private final AppModule module;
    /**
     * The same cache source type feeds the insert-words training state, book, category collections
     * and translate factories in this package.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideJungleContentLearningResultRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IJungleContentLearningResultRepository get() {
        // The cache source is looked up on each call, not at construction.
        return provideJungleContentLearningResultRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvideJungleContentLearningResultRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvideJungleContentLearningResultRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IJungleContentLearningResultRepository provideJungleContentLearningResultRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleContentLearningResultRepository(memoryWithDiskCacheSource));
    }
}
