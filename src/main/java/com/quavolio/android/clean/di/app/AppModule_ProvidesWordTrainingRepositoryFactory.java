/*
 * Assembles the word training repository from four inputs: the word trainings API, the
 * memory-with-disk cache source, the schedule manager and the selected training repository, all
 * handed to AppModule.providesWordTrainingRepository. The constructor stores one provider per
 * input; get() resolves them in that order and forwards them through the static helper. The helper
 * rejects a null module result with a NullPointerException, so an injected repository is never
 * null. No result is kept between calls.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.features.neo_word_trainings.trainings.data.IWordTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWordTrainingRepositoryFactory implements Factory<IWordTrainingRepository> {
    private final AppModule module;
    private final Provider<WordsTrainingsApi> wordsTrainingsApiProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;
    private final Provider<ISelectedTrainingRepository> selectedTrainingProvider;

    public AppModule_ProvidesWordTrainingRepositoryFactory(AppModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        this.module = module;
        this.wordsTrainingsApiProvider = wordsTrainingsApiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
        this.selectedTrainingProvider = selectedTrainingProvider;
    }

    @Override
    public IWordTrainingRepository get() {
        // All four providers are resolved before the module method runs, so an exception from any
        // of them aborts get() with no repository built. IScheduleManager is the type that
        // AppModule_ScheduleManagerFactory produces from a Context.
        return providesWordTrainingRepository(module, wordsTrainingsApiProvider.get(), memoryWithDiskCacheSourceProvider.get(), scheduleManagerProvider.get(), selectedTrainingProvider.get());
    }

    public static AppModule_ProvidesWordTrainingRepositoryFactory create(AppModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        return new AppModule_ProvidesWordTrainingRepositoryFactory(module, wordsTrainingsApiProvider, memoryWithDiskCacheSourceProvider, scheduleManagerProvider, selectedTrainingProvider);
    }

    public static IWordTrainingRepository providesWordTrainingRepository(AppModule instance, WordsTrainingsApi wordsTrainingsApi, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IScheduleManager scheduleManager, ISelectedTrainingRepository selectedTraining) {
        // Arguments reach the module in the same order get() resolves them; a null return throws
        // instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesWordTrainingRepository(wordsTrainingsApi, memoryWithDiskCacheSource, scheduleManager, selectedTraining));
    }
}
