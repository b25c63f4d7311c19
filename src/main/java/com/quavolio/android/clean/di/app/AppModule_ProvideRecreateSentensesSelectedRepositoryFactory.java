/*
 * Supplies an ITrainigSelectedItemRepository from the memory-with-disk-cache source and a file
 * repository via AppModule.provideRecreateSentensesSelectedRepository. It takes the same two
 * dependency types as the recreate-sentences repository factory but calls a different module
 * method and returns a different interface.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.ITrainigSelectedItemRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRecreateSentensesSelectedRepositoryFactory implements Factory<ITrainigSelectedItemRepository> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IFileRepository> soundRepositoryProvider;

    /**
     * The constructor only stores references; nothing is resolved or checked here, so a null
     * provider would surface only when get() calls it.
     */
    public AppModule_ProvideRecreateSentensesSelectedRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> soundRepositoryProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
    }

    @Override
    public ITrainigSelectedItemRepository get() {
        // The cache source is fetched before the file repository, and neither is held afterwards,
        // so each get() starts from fresh provider calls.
        return provideRecreateSentensesSelectedRepository(module, memoryWithDiskCacheSourceProvider.get(), soundRepositoryProvider.get());
    }

    public static AppModule_ProvideRecreateSentensesSelectedRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> soundRepositoryProvider) {
        return new AppModule_ProvideRecreateSentensesSelectedRepositoryFactory(module, memoryWithDiskCacheSourceProvider, soundRepositoryProvider);
    }

    public static ITrainigSelectedItemRepository provideRecreateSentensesSelectedRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IFileRepository soundRepository) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRecreateSentensesSelectedRepository(memoryWithDiskCacheSource, soundRepository));
    }
}
