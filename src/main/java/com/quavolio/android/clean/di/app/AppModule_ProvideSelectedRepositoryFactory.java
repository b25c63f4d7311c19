/*
 * Supplies an ISelectedUserWordSetRepository by handing a word repository, the
 * memory-with-disk-cache source and a file repository to AppModule.provideSelectedRepository. The
 * factory stores only the module and three providers and resolves the providers when get() runs.
 * It returns the module's result after a non-null check, and the static method offers that same
 * call for objects already resolved.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSelectedRepositoryFactory implements Factory<ISelectedUserWordSetRepository> {
    private final AppModule module;
    private final Provider<IWordRepository> wordRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IFileRepository> soundRepositoryProvider;

    /**
     * No argument is checked in the constructor; a null provider would only surface as an
     * exception inside get().
     */
    public AppModule_ProvideSelectedRepositoryFactory(AppModule module, Provider<IWordRepository> wordRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> soundRepositoryProvider) {
        this.module = module;
        this.wordRepositoryProvider = wordRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
    }

    @Override
    public ISelectedUserWordSetRepository get() {
        // Providers are asked in order: word repository, cache source, file repository; an
        // exception stops the sequence and the module method is not called.
        return provideSelectedRepository(module, wordRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), soundRepositoryProvider.get());
    }

    public static AppModule_ProvideSelectedRepositoryFactory create(AppModule module, Provider<IWordRepository> wordRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> soundRepositoryProvider) {
        return new AppModule_ProvideSelectedRepositoryFactory(module, wordRepositoryProvider, memoryWithDiskCacheSourceProvider, soundRepositoryProvider);
    }

    public static ISelectedUserWordSetRepository provideSelectedRepository(AppModule instance, IWordRepository wordRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IFileRepository soundRepository) {
        // A null return from the module throws here instead of being handed to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideSelectedRepository(wordRepository, memoryWithDiskCacheSource, soundRepository));
    }
}
