/*
 * Produces the IReadingAndListeningTrainingsRepository returned by
 * AppModule.provideTrainingRepositoryForRecreateSentences. It wires six collaborators into that
 * method: a TrainingApi, app preferences, a memory-with-disk cache source, a schedule manager, a
 * file repository and an XP level info repository. The factory stores only the module and one
 * provider for each. Every get() resolves them and calls the module anew, so nothing is cached
 * between calls. Its inputs are the same as those of the other training-repository factories in
 * this package.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.TrainingApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTrainingRepositoryForRecreateSentencesFactory implements Factory<IReadingAndListeningTrainingsRepository> {
    private final AppModule module;
    private final Provider<TrainingApi> trainingApiProvider;
    private final Provider<IAppPreferencesRepository> prefProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IScheduleManager> scheduleManagerProvider;
    private final Provider<IFileRepository> fileRepositoryProvider;
    private final Provider<IXPLevelInfoRepository> ixpLevelInfoRepositoryProvider;

    /**
     * Holding providers instead of instances keeps construction free of side effects; none of the
     * six collaborators is created until get() runs.
     */
    public AppModule_ProvideTrainingRepositoryForRecreateSentencesFactory(AppModule module, Provider<TrainingApi> trainingApiProvider, Provider<IAppPreferencesRepository> prefProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<IXPLevelInfoRepository> ixpLevelInfoRepositoryProvider) {
        this.module = module;
        this.trainingApiProvider = trainingApiProvider;
        this.prefProvider = prefProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.ixpLevelInfoRepositoryProvider = ixpLevelInfoRepositoryProvider;
    }

    @Override
    public IReadingAndListeningTrainingsRepository get() {
        // Lookups happen in parameter order, TrainingApi to XP level info repository. An exception
        // from one provider skips the rest and the module call.
        return provideTrainingRepositoryForRecreateSentences(module, trainingApiProvider.get(), prefProvider.get(), memoryWithDiskCacheSourceProvider.get(), scheduleManagerProvider.get(), fileRepositoryProvider.get(), ixpLevelInfoRepositoryProvider.get());
    }

    /**
     * Static entry point that returns a new factory over the given module and providers.
     */
    public static AppModule_ProvideTrainingRepositoryForRecreateSentencesFactory create(AppModule module, Provider<TrainingApi> trainingApiProvider, Provider<IAppPreferencesRepository> prefProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IScheduleManager> scheduleManagerProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<IXPLevelInfoRepository> ixpLevelInfoRepositoryProvider) {
        return new AppModule_ProvideTrainingRepositoryForRecreateSentencesFactory(module, trainingApiProvider, prefProvider, memoryWithDiskCacheSourceProvider, scheduleManagerProvider, fileRepositoryProvider, ixpLevelInfoRepositoryProvider);
    }

    /**
     * Forwards already resolved collaborators to the module with no null checks on them;
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static IReadingAndListeningTrainingsRepository provideTrainingRepositoryForRecreateSentences(AppModule instance, TrainingApi trainingApi, IAppPreferencesRepository pref, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IScheduleManager scheduleManager, IFileRepository fileRepository, IXPLevelInfoRepository ixpLevelInfoRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingRepositoryForRecreateSentences(trainingApi, pref, memoryWithDiskCacheSource, scheduleManager, fileRepository, ixpLevelInfoRepository));
    }
}
