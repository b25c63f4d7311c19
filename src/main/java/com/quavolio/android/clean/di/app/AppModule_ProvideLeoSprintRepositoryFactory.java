/*
 * Supplies an ILeoSprintRepository built by AppModule.provideLeoSprintRepository from a
 * WordsTrainingsApi, a memory-with-disk cache source, a schedule manager and the selected-training
 * repository. A provider for each is stored at construction. get() resolves all four in that order
 * and passes them with the module to the static provideLeoSprintRepository, which makes the module
 * call and turns a null result into an exception.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import com.quavolio.modules.core.corerepository.ILeoSprintRepository;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLeoSprintRepositoryFactory implements Factory<ILeoSprintRepository> {
    private final AppModule module;
    private final Provider<WordsTrainingsApi> apiProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;
    /**
     * Provider of an ISelectedTrainingRepository, passed as the last argument to the module.
     */
    private final Provider<ISelectedTrainingRepository> selectedTrainingProvider;

    public AppModule_ProvideLeoSprintRepositoryFactory(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
        this.selectedTrainingProvider = selectedTrainingProvider;
    }

    @Override
    public ILeoSprintRepository get() {
        // Each call resolves the API, cache source, schedule manager and then the
        // selected-training repository, left to right. If one provider throws, the rest are
        // skipped. No repository is stored here.
        return provideLeoSprintRepository(module, apiProvider.get(), memoryWithDiskCacheSourceProvider.get(), scheduleManagerProvider.get(), selectedTrainingProvider.get());
    }

    public static AppModule_ProvideLeoSprintRepositoryFactory create(AppModule module, Provider<WordsTrainingsApi> apiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<ISelectedTrainingRepository> selectedTrainingProvider) {
        return new AppModule_ProvideLeoSprintRepositoryFactory(module, apiProvider, memoryWithDiskCacheSourceProvider, scheduleManagerProvider, selectedTrainingProvider);
    }

    public static ILeoSprintRepository provideLeoSprintRepository(AppModule instance, WordsTrainingsApi api, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IScheduleManager scheduleManager, ISelectedTrainingRepository selectedTraining) {
        // Argument order must match the module method's parameters. Throws NullPointerException if
        // the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLeoSprintRepository(api, memoryWithDiskCacheSource, scheduleManager, selectedTraining));
    }
}
