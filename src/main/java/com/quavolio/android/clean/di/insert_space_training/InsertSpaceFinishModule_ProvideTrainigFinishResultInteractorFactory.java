/*
 * Gives out an ITrainingResultInteractor built by InsertSpaceFinishModule from three inputs: the
 * trainings repository, the common training interactor and the num-mistakes result interactor. The
 * providers are kept untouched until get(), which asks each in turn and passes the results to the
 * static provideTrainigFinishResultInteractor. That static method calls the module and applies the
 * non-null check, so both routes to the result behave the same.
 */
package com.quavolio.android.clean.di.insert_space_training;

import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.modules.features.training.domain.ITrainingResultInteractor;
import com.quavolio.modules.features.training.domain.ITrainingResultWithNumMistakesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertSpaceFinishModule_ProvideTrainigFinishResultInteractorFactory implements Factory<ITrainingResultInteractor> {
    private final InsertSpaceFinishModule module;
    private final Provider<IReadingAndListeningTrainingsRepository> repositoryProvider;
    /**
     * Provider of the same interactor type that provideInsertSpaceFinishInteractor returns;
     * whether it yields a shared or a new instance depends on the binding behind it.
     */
    private final Provider<IReadingAndListeningTrainingInteractor> trainigCommonTrainingInteractorProvider;
    /**
     * Same type as provideTrainigResultWithNumMistakesInteractor returns, a method that itself
     * takes a progress generator interactor.
     */
    private final Provider<ITrainingResultWithNumMistakesInteractor> trainingResultWithNumMistakesInteractorProvider;

    public InsertSpaceFinishModule_ProvideTrainigFinishResultInteractorFactory(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingsRepository> repositoryProvider, Provider<IReadingAndListeningTrainingInteractor> trainigCommonTrainingInteractorProvider, Provider<ITrainingResultWithNumMistakesInteractor> trainingResultWithNumMistakesInteractorProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.trainigCommonTrainingInteractorProvider = trainigCommonTrainingInteractorProvider;
        this.trainingResultWithNumMistakesInteractorProvider = trainingResultWithNumMistakesInteractorProvider;
    }

    @Override
    public ITrainingResultInteractor get() {
        // The repository is resolved first, then the two interactors; a failure in an earlier
        // provider stops the later ones from being asked.
        return provideTrainigFinishResultInteractor(module, repositoryProvider.get(), trainigCommonTrainingInteractorProvider.get(), trainingResultWithNumMistakesInteractorProvider.get());
    }

    public static InsertSpaceFinishModule_ProvideTrainigFinishResultInteractorFactory create(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingsRepository> repositoryProvider, Provider<IReadingAndListeningTrainingInteractor> trainigCommonTrainingInteractorProvider, Provider<ITrainingResultWithNumMistakesInteractor> trainingResultWithNumMistakesInteractorProvider) {
        return new InsertSpaceFinishModule_ProvideTrainigFinishResultInteractorFactory(module, repositoryProvider, trainigCommonTrainingInteractorProvider, trainingResultWithNumMistakesInteractorProvider);
    }

    public static ITrainingResultInteractor provideTrainigFinishResultInteractor(InsertSpaceFinishModule instance, IReadingAndListeningTrainingsRepository repository, IReadingAndListeningTrainingInteractor trainigCommonTrainingInteractor, ITrainingResultWithNumMistakesInteractor trainingResultWithNumMistakesInteractor) {
        // A null from the module raises a NullPointerException here instead of reaching the
        // consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideTrainigFinishResultInteractor(repository, trainigCommonTrainingInteractor, trainingResultWithNumMistakesInteractor));
    }
}
