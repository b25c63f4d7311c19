/*
 * Provides an ISelectedWordsetDetailEditModeRepository for Dagger via
 * AppModule.provideWordsetSelectedDetailEditModeRepository. It takes the memory-with-disk cache
 * source and the selected user word-set repository from their providers. Those are passed to the
 * module, and a null result is rejected. Unlike the plain edit-mode factory in this package, it
 * uses no network API, only the cache source and another repository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedWordsetDetailEditModeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWordsetSelectedDetailEditModeRepositoryFactory implements Factory<ISelectedWordsetDetailEditModeRepository> {
    private final AppModule module;
    /**
     * Cache source type that the word-cards, dictionary, glossary and recreate-story factories in
     * this package also take.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    /**
     * Its declared type is ISelectedUserWordSetRepository, even though the field name leaves out
     * "User".
     */
    private final Provider<ISelectedUserWordSetRepository> selectedWordsetRepositoryProvider;

    public AppModule_ProvideWordsetSelectedDetailEditModeRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ISelectedUserWordSetRepository> selectedWordsetRepositoryProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.selectedWordsetRepositoryProvider = selectedWordsetRepositoryProvider;
    }

    @Override
    public ISelectedWordsetDetailEditModeRepository get() {
        // The cache source is resolved first, then the selected word-set repository; an exception
        // from the first prevents the second lookup.
        return provideWordsetSelectedDetailEditModeRepository(module, memoryWithDiskCacheSourceProvider.get(), selectedWordsetRepositoryProvider.get());
    }

    /**
     * No provider is asked for anything until get().
     */
    public static AppModule_ProvideWordsetSelectedDetailEditModeRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ISelectedUserWordSetRepository> selectedWordsetRepositoryProvider) {
        return new AppModule_ProvideWordsetSelectedDetailEditModeRepositoryFactory(module, memoryWithDiskCacheSourceProvider, selectedWordsetRepositoryProvider);
    }

    public static ISelectedWordsetDetailEditModeRepository provideWordsetSelectedDetailEditModeRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, ISelectedUserWordSetRepository selectedWordsetRepository) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideWordsetSelectedDetailEditModeRepository(memoryWithDiskCacheSource, selectedWordsetRepository));
    }
}
