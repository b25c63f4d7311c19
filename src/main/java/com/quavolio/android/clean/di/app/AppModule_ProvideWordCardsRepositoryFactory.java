/*
 * Supplies an IWordCardsRepository to Dagger by delegating to
 * AppModule.provideWordCardsRepository. The constructor only stores the module and four providers.
 * Each get() asks the providers for the words-trainings API, the memory-with-disk cache source,
 * the schedule manager and the selected-training repository, in that order. It hands them to the
 * static helper, which calls the module and rejects a null result. create and the static helper
 * let wiring code build the factory, or reach the module method, without calling the constructor.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.core.corerepository.IWordCardsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWordCardsRepositoryFactory implements Factory<IWordCardsRepository> {
    /**
     * Module whose method builds the repository; it is stored here and called only from inside
     * get(), never at construction.
     */
    private final AppModule module;
    private final Provider<WordsTrainingsApi> apiProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;
    /**
     * Same selected-training type that other factories in this package take, here passed as the
     * last module argument.
     */
    private final Provider<ISelectedTrainingRepository> selectedTrainingProvider;

    public AppModule_ProvideWordCardsRepositoryFactory(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
        this.selectedTrainingProvider = selectedTrainingProvider;
    }

    @Override
    public IWordCardsRepository get() {
        // Each call asks every provider again and runs the module method again; this factory keeps
        // nothing between calls. Java evaluates the arguments left to right, so if a provider
        // throws, the later providers and the module method are not reached.
        return provideWordCardsRepository(module, apiProvider.get(), memoryWithDiskCacheSourceProvider.get(), scheduleManagerProvider.get(), selectedTrainingProvider.get());
    }

    /**
     * Same as the constructor; no provider is asked for a value until get() runs.
     */
    public static AppModule_ProvideWordCardsRepositoryFactory create(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        return new AppModule_ProvideWordCardsRepositoryFactory(module, apiProvider, memoryWithDiskCacheSourceProvider, scheduleManagerProvider, selectedTrainingProvider);
    }

    public static IWordCardsRepository provideWordCardsRepository(AppModule instance, WordsTrainingsApi api, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IScheduleManager scheduleManager, ISelectedTrainingRepository selectedTraining) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of get() never see a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideWordCardsRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining));
    }
}
