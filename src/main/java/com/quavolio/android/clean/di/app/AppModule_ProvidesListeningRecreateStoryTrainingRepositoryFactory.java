/*
 * Supplies an IListeningRecreateStoryTrainingRepository for Dagger by passing the memory-with-disk
 * cache source to AppModule.providesListeningRecreateStoryTrainingRepository. get() resolves the
 * cache source on each call. The static helper rejects a null result. The reading variant in this
 * package has the same single dependency and shape.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.recreate_audio_story.data.IListeningRecreateStoryTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesListeningRecreateStoryTrainingRepositoryFactory implements Factory<IListeningRecreateStoryTrainingRepository> {
    private final AppModule module;
    /**
     * Its only dependency is the cache source; no API or DAO is involved.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvidesListeningRecreateStoryTrainingRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IListeningRecreateStoryTrainingRepository get() {
        // Each call asks the provider again and builds a new repository.
        return providesListeningRecreateStoryTrainingRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    /**
     * Constructs the factory without resolving the cache source.
     */
    public static AppModule_ProvidesListeningRecreateStoryTrainingRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvidesListeningRecreateStoryTrainingRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IListeningRecreateStoryTrainingRepository providesListeningRecreateStoryTrainingRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // NullPointerException results if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesListeningRecreateStoryTrainingRepository(memoryWithDiskCacheSource));
    }
}
