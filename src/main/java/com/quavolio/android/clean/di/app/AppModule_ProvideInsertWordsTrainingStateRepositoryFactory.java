/*
 * Hands out an IInsertWordsTrainingStateRepository backed by an IMemoryWithDiskCacheSource, with
 * AppModule doing the construction. The instance get() only resolves the cache source provider and
 * forwards to the static provide method, which passes the module's result through a non-null check
 * before returning it.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideInsertWordsTrainingStateRepositoryFactory implements Factory<IInsertWordsTrainingStateRepository> {
    private final AppModule module;
    /**
     * The cache source is requested from this provider on each get(), not when the factory is
     * built.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideInsertWordsTrainingStateRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IInsertWordsTrainingStateRepository get() {
        return provideInsertWordsTrainingStateRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    /**
     * Takes the same two arguments as the constructor, in the same order.
     */
    public static AppModule_ProvideInsertWordsTrainingStateRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvideInsertWordsTrainingStateRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IInsertWordsTrainingStateRepository provideInsertWordsTrainingStateRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideInsertWordsTrainingStateRepository(memoryWithDiskCacheSource));
    }
}
