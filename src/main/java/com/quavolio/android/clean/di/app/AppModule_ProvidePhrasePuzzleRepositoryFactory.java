/*
 * Assembles an IPhrasePuzzleRepository from a WordsTrainingsApi, an IMemoryWithDiskCacheSource, an
 * IScheduleManager and an ISelectedTrainingRepository. The four providers are captured up front
 * and resolved only when get() runs, in declaration order. AppModule.providePhrasePuzzleRepository
 * then builds the repository, and its result is null-checked.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePhrasePuzzleRepositoryFactory implements Factory<IPhrasePuzzleRepository> {
    private final AppModule module;
    private final Provider<WordsTrainingsApi> apiProvider;
    /**
     * The same cache source type is also consumed by the premium suggestion, premium-with-lite and
     * progress map factories.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;
    /**
     * This input is another repository binding, so the selected-training repository must be
     * resolvable before a phrase puzzle repository can be built.
     */
    private final Provider<ISelectedTrainingRepository> selectedTrainingProvider;

    public AppModule_ProvidePhrasePuzzleRepositoryFactory(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
        this.selectedTrainingProvider = selectedTrainingProvider;
    }

    @Override
    public IPhrasePuzzleRepository get() {
        // Arguments are evaluated left to right: api, cache source, schedule manager, then
        // selected training; an exception from any provider stops the chain before the module
        // method runs.
        return providePhrasePuzzleRepository(module, apiProvider.get(), memoryWithDiskCacheSourceProvider.get(), scheduleManagerProvider.get(), selectedTrainingProvider.get());
    }

    public static AppModule_ProvidePhrasePuzzleRepositoryFactory create(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        return new AppModule_ProvidePhrasePuzzleRepositoryFactory(module, apiProvider, memoryWithDiskCacheSourceProvider, scheduleManagerProvider, selectedTrainingProvider);
    }

    public static IPhrasePuzzleRepository providePhrasePuzzleRepository(AppModule instance, WordsTrainingsApi api, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IScheduleManager scheduleManager, ISelectedTrainingRepository selectedTraining) {
        // Rejects a null return with NullPointerException; the four arguments are not checked
        // here, so whatever the providers yielded reaches the module unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providePhrasePuzzleRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining));
    }
}
