/*
 * Builds the InsertSpaceFinishPresenter from the module and two interactor providers: get()
 * resolves the training interactor, then the num-mistakes interactor, and passes both to the
 * module's provideInsertSpacePresenter. Its inputs have the types returned by
 * provideInsertSpaceFinishInteractor and provideTrainigResultWithNumMistakesInteractor on the same
 * module.
 */
package com.quavolio.android.clean.di.insert_space_training;

import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.finish.InsertSpaceFinishPresenter;
import com.quavolio.modules.features.training.domain.ITrainingResultWithNumMistakesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertSpaceFinishModule_ProvideInsertSpacePresenterFactory implements Factory<InsertSpaceFinishPresenter> {
    private final InsertSpaceFinishModule module;
    /**
     * Only stored here; a new value is requested from it on every get().
     */
    private final Provider<IReadingAndListeningTrainingInteractor> trainingInteractorProvider;
    private final Provider<ITrainingResultWithNumMistakesInteractor> resultWithNumMistakesInteractorProvider;

    public InsertSpaceFinishModule_ProvideInsertSpacePresenterFactory(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingInteractor> trainingInteractorProvider, Provider<ITrainingResultWithNumMistakesInteractor> resultWithNumMistakesInteractorProvider) {
        this.module = module;
        this.trainingInteractorProvider = trainingInteractorProvider;
        this.resultWithNumMistakesInteractorProvider = resultWithNumMistakesInteractorProvider;
    }

    @Override
    public InsertSpaceFinishPresenter get() {
        // No instance is kept, so each call yields whatever the module method returns for freshly
        // resolved arguments.
        return provideInsertSpacePresenter(module, trainingInteractorProvider.get(), resultWithNumMistakesInteractorProvider.get());
    }

    /**
     * Returns a new factory over the given providers; no provider is called.
     */
    public static InsertSpaceFinishModule_ProvideInsertSpacePresenterFactory create(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingInteractor> trainingInteractorProvider, Provider<ITrainingResultWithNumMistakesInteractor> resultWithNumMistakesInteractorProvider) {
        return new InsertSpaceFinishModule_ProvideInsertSpacePresenterFactory(module, trainingInteractorProvider, resultWithNumMistakesInteractorProvider);
    }

    public static InsertSpaceFinishPresenter provideInsertSpacePresenter(InsertSpaceFinishModule instance, IReadingAndListeningTrainingInteractor trainingInteractor, ITrainingResultWithNumMistakesInteractor resultWithNumMistakesInteractor) {
        // Rejects a null presenter from the module with a NullPointerException, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideInsertSpacePresenter(trainingInteractor, resultWithNumMistakesInteractor));
    }
}
