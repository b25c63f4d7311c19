/*
 * Supplies an IRecreateStoryTrainingRepository by resolving the memory-with-disk-cache source and
 * handing it to AppModule.provideRecreateStoryTrainingRepository, rejecting a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.training.data.IRecreateStoryTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRecreateStoryTrainingRepositoryFactory implements Factory<IRecreateStoryTrainingRepository> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideRecreateStoryTrainingRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IRecreateStoryTrainingRepository get() {
        // The cache source is obtained at this moment, not at construction, so the provider is
        // consulted once per get() call.
        return provideRecreateStoryTrainingRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvideRecreateStoryTrainingRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        // create does nothing beyond calling the constructor with the same two arguments.
        return new AppModule_ProvideRecreateStoryTrainingRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IRecreateStoryTrainingRepository provideRecreateStoryTrainingRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // Callers that already hold a cache source can use this method and skip the provider; the
        // same non-null check still applies.
        return Preconditions.checkNotNullFromProvides(instance.provideRecreateStoryTrainingRepository(memoryWithDiskCacheSource));
    }
}
