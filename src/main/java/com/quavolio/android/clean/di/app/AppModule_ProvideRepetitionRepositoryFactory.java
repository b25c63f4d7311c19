/*
 * Supplies an IRepetitionRepository by combining five dependencies in
 * AppModule.provideRepetitionRepository: the words-trainings API, a selected-training repository,
 * the memory-with-disk-cache source, a file repository and an app-preferences repository. get()
 * resolves each from its provider at call time and forwards them with the module. The static
 * method makes the same call for objects the caller already holds. The result passes a non-null
 * check before it is returned.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.IRepetitionRepository;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRepetitionRepositoryFactory implements Factory<IRepetitionRepository> {
    private final AppModule module;
    private final Provider<WordsTrainingsApi> trainingsApiProvider;
    /**
     * Held as a provider, so the selected-training repository is looked up afresh on each get()
     * rather than captured once when this factory is built.
     */
    private final Provider<ISelectedTrainingRepository> selectedTrainingProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IFileRepository> fileRepositoryProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

    /**
     * The constructor keeps all six references and touches none of them; resolution waits entirely
     * for get().
     */
    public AppModule_ProvideRepetitionRepositoryFactory(AppModule module, Provider<WordsTrainingsApi> trainingsApiProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        this.module = module;
        this.trainingsApiProvider = trainingsApiProvider;
        this.selectedTrainingProvider = selectedTrainingProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public IRepetitionRepository get() {
        // Arguments resolve left to right, from trainings API to preferences repository; an
        // exception from any provider aborts the call before the module method runs, and the
        // providers after it are left unasked.
        return provideRepetitionRepository(module, trainingsApiProvider.get(), selectedTrainingProvider.get(), memoryWithDiskCacheSourceProvider.get(), fileRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static AppModule_ProvideRepetitionRepositoryFactory create(AppModule module, Provider<WordsTrainingsApi> trainingsApiProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        return new AppModule_ProvideRepetitionRepositoryFactory(module, trainingsApiProvider, selectedTrainingProvider, memoryWithDiskCacheSourceProvider, fileRepositoryProvider, preferencesRepositoryProvider);
    }

    public static IRepetitionRepository provideRepetitionRepository(AppModule instance, WordsTrainingsApi trainingsApi, ISelectedTrainingRepository selectedTraining, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IFileRepository fileRepository, IAppPreferencesRepository preferencesRepository) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideRepetitionRepository(trainingsApi, selectedTraining, memoryWithDiskCacheSource, fileRepository, preferencesRepository));
    }
}
