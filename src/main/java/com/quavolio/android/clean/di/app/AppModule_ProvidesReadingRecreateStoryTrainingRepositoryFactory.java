/*
 * Produces an IReadingRecreateStoryTrainingRepository for Dagger from the memory-with-disk cache
 * source alone. get() fetches the source and hands it to
 * AppModule.providesReadingRecreateStoryTrainingRepository. The static helper fails on null. The
 * structure matches the listening recreate-story factory; only the module method and result type
 * differ.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.recreate_story.data.IReadingRecreateStoryTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesReadingRecreateStoryTrainingRepositoryFactory implements Factory<IReadingRecreateStoryTrainingRepository> {
    private final AppModule module;
    /**
     * Cache source provider, queried only inside get().
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvidesReadingRecreateStoryTrainingRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IReadingRecreateStoryTrainingRepository get() {
        // Each call repeats the lookup and the module call, so nothing is shared through this
        // factory.
        return providesReadingRecreateStoryTrainingRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvidesReadingRecreateStoryTrainingRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        // Same as the constructor; the cache source is not requested here.
        return new AppModule_ProvidesReadingRecreateStoryTrainingRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IReadingRecreateStoryTrainingRepository providesReadingRecreateStoryTrainingRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesReadingRecreateStoryTrainingRepository(memoryWithDiskCacheSource));
    }
}
