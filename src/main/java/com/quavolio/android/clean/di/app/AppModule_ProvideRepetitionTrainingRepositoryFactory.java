/*
 * Supplies a RepetitionTrainingRepository by passing a training network service and a media-files
 * repository to AppModule.provideRepetitionTrainingRepository, then rejecting a null result. Both
 * inputs come from providers resolved on every get().
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import com.quavolio.next.data.source.network.service.TrainingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRepetitionTrainingRepositoryFactory implements Factory<RepetitionTrainingRepository> {
    private final AppModule module;
    private final Provider<TrainingService> trainingServiceProvider;
    /**
     * Typed as MediaFilesRepository; the module receives it as its soundFilesRepository argument.
     */
    private final Provider<MediaFilesRepository> soundFilesRepositoryProvider;

    public AppModule_ProvideRepetitionTrainingRepositoryFactory(AppModule module, Provider<TrainingService> trainingServiceProvider, Provider<MediaFilesRepository> soundFilesRepositoryProvider) {
        this.module = module;
        this.trainingServiceProvider = trainingServiceProvider;
        this.soundFilesRepositoryProvider = soundFilesRepositoryProvider;
    }

    @Override
    public RepetitionTrainingRepository get() {
        // The training service is resolved first and the media-files repository second; nothing
        // from a previous call is reused by this class.
        return provideRepetitionTrainingRepository(module, trainingServiceProvider.get(), soundFilesRepositoryProvider.get());
    }

    public static AppModule_ProvideRepetitionTrainingRepositoryFactory create(AppModule module, Provider<TrainingService> trainingServiceProvider, Provider<MediaFilesRepository> soundFilesRepositoryProvider) {
        return new AppModule_ProvideRepetitionTrainingRepositoryFactory(module, trainingServiceProvider, soundFilesRepositoryProvider);
    }

    public static RepetitionTrainingRepository provideRepetitionTrainingRepository(AppModule instance, TrainingService trainingService, MediaFilesRepository soundFilesRepository) {
        // Usable without a factory instance when both dependencies are already at hand; the
        // non-null check is the same as on the get() path.
        return Preconditions.checkNotNullFromProvides(instance.provideRepetitionTrainingRepository(trainingService, soundFilesRepository));
    }
}
