/*
 * Supplies a NextWordTrainingRepository built by AppModule.provideNextWordTrainingRepository from
 * a TrainingService, a WordTrainingSelectionDao and a MediaFilesRepository. The three providers
 * are held from construction and resolved on every get(). They are then passed with the module to
 * the static provideNextWordTrainingRepository, which calls the module and throws if it returns
 * null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao;
import com.quavolio.next.data.source.network.service.TrainingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNextWordTrainingRepositoryFactory implements Factory<NextWordTrainingRepository> {
    private final AppModule module;
    private final Provider<TrainingService> trainingServiceProvider;
    private final Provider<WordTrainingSelectionDao> wordTrainingSelectionDaoProvider;
    /**
     * Provider of a MediaFilesRepository despite the sound-oriented field name; its value is
     * passed third.
     */
    private final Provider<MediaFilesRepository> soundFilesRepositoryProvider;

    public AppModule_ProvideNextWordTrainingRepositoryFactory(AppModule module, Provider<TrainingService> trainingServiceProvider, Provider<WordTrainingSelectionDao> wordTrainingSelectionDaoProvider, Provider<MediaFilesRepository> soundFilesRepositoryProvider) {
        this.module = module;
        this.trainingServiceProvider = trainingServiceProvider;
        this.wordTrainingSelectionDaoProvider = wordTrainingSelectionDaoProvider;
        this.soundFilesRepositoryProvider = soundFilesRepositoryProvider;
    }

    @Override
    public NextWordTrainingRepository get() {
        // Arguments resolve left to right: service, then DAO, then media files. A failing provider
        // stops the later ones. This class stores no repository, so each call obtains the
        // arguments again.
        return provideNextWordTrainingRepository(module, trainingServiceProvider.get(), wordTrainingSelectionDaoProvider.get(), soundFilesRepositoryProvider.get());
    }

    public static AppModule_ProvideNextWordTrainingRepositoryFactory create(AppModule module, Provider<TrainingService> trainingServiceProvider, Provider<WordTrainingSelectionDao> wordTrainingSelectionDaoProvider, Provider<MediaFilesRepository> soundFilesRepositoryProvider) {
        return new AppModule_ProvideNextWordTrainingRepositoryFactory(module, trainingServiceProvider, wordTrainingSelectionDaoProvider, soundFilesRepositoryProvider);
    }

    public static NextWordTrainingRepository provideNextWordTrainingRepository(AppModule instance, TrainingService trainingService, WordTrainingSelectionDao wordTrainingSelectionDao, MediaFilesRepository soundFilesRepository) {
        // Throws NullPointerException if the module returns null, so callers never get a null
        // repository.
        return Preconditions.checkNotNullFromProvides(instance.provideNextWordTrainingRepository(trainingService, wordTrainingSelectionDao, soundFilesRepository));
    }
}
