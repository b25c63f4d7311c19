/*
 * Supplies an IListeningRecreateSentencesRepository by passing an app-preferences repository, the
 * memory-with-disk-cache source and a file repository to
 * AppModule.provideRecreateSentensesRepository. The factory holds only the providers and the
 * module and resolves the providers when asked. It returns whatever the module builds once that
 * result passes a non-null check.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.IListeningRecreateSentencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRecreateSentensesRepositoryFactory implements Factory<IListeningRecreateSentencesRepository> {
    private final AppModule module;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    /**
     * Resolved into the module's third argument, soundRepository, which is typed as
     * IFileRepository.
     */
    private final Provider<IFileRepository> soundRepositoryProvider;

    public AppModule_ProvideRecreateSentensesRepositoryFactory(AppModule module, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> soundRepositoryProvider) {
        this.module = module;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
    }

    @Override
    public IListeningRecreateSentencesRepository get() {
        // Dependencies resolve left to right: preferences, then the cache source, then the file
        // repository; a failure in one leaves the later providers unasked.
        return provideRecreateSentensesRepository(module, preferencesRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), soundRepositoryProvider.get());
    }

    public static AppModule_ProvideRecreateSentensesRepositoryFactory create(AppModule module, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> soundRepositoryProvider) {
        return new AppModule_ProvideRecreateSentensesRepositoryFactory(module, preferencesRepositoryProvider, memoryWithDiskCacheSourceProvider, soundRepositoryProvider);
    }

    public static IListeningRecreateSentencesRepository provideRecreateSentensesRepository(AppModule instance, IAppPreferencesRepository preferencesRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IFileRepository soundRepository) {
        // A null result throws NullPointerException, so a null surfaces at the point of injection
        // rather than at first use.
        return Preconditions.checkNotNullFromProvides(instance.provideRecreateSentensesRepository(preferencesRepository, memoryWithDiskCacheSource, soundRepository));
    }
}
