/*
 * Supplies an IReadingAndListeningSelectedTrainingRepository whose only input is the
 * memory-with-disk-cache source, passed through to the matching AppModule method. The module does
 * the construction; this class only resolves the dependency and checks the result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideReadingAndListeningSelectedTrainingRepositoryFactory implements Factory<IReadingAndListeningSelectedTrainingRepository> {
    private final AppModule module;
    /**
     * Kept as a provider, not an instance, so the cache source is fetched only when get() runs,
     * not when the factory is built.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvideReadingAndListeningSelectedTrainingRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IReadingAndListeningSelectedTrainingRepository get() {
        // No result is stored, so two get() calls reach the module method twice; any reuse of one
        // repository is decided outside this class.
        return provideReadingAndListeningSelectedTrainingRepository(module, memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvideReadingAndListeningSelectedTrainingRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvideReadingAndListeningSelectedTrainingRepositoryFactory(module, memoryWithDiskCacheSourceProvider);
    }

    public static IReadingAndListeningSelectedTrainingRepository provideReadingAndListeningSelectedTrainingRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // callers of this static method never see null.
        return Preconditions.checkNotNullFromProvides(instance.provideReadingAndListeningSelectedTrainingRepository(memoryWithDiskCacheSource));
    }
}
