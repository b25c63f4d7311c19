/*
 * Produces an ITrainingResultWithNumMistakesInteractor from the trainings repository, the
 * LoginManager and a progress generator interactor, via InsertSpaceFinishModule. get() pulls the
 * three values in that order and forwards them, with the module, to the static
 * provideTrainigResultWithNumMistakesInteractor, which calls the module and refuses a null result.
 * The progress generator input has the type returned by provideTrainingResultGeneratorInteractor,
 * which takes an XP level repository and a LoginManager.
 */
package com.quavolio.android.clean.di.insert_space_training;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository;
import com.quavolio.modules.features.training.domain.ITrainingResultProgressGeneratorInteractor;
import com.quavolio.modules.features.training.domain.ITrainingResultWithNumMistakesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertSpaceFinishModule_ProvideTrainigResultWithNumMistakesInteractorFactory implements Factory<ITrainingResultWithNumMistakesInteractor> {
    private final InsertSpaceFinishModule module;
    private final Provider<IReadingAndListeningTrainingsRepository> trainingRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;
    /**
     * Asked on every get(); no value is cached in this factory.
     */
    private final Provider<ITrainingResultProgressGeneratorInteractor> generateXpInteractorProgressProvider;

    public InsertSpaceFinishModule_ProvideTrainigResultWithNumMistakesInteractorFactory(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingsRepository> trainingRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<ITrainingResultProgressGeneratorInteractor> generateXpInteractorProgressProvider) {
        this.module = module;
        this.trainingRepositoryProvider = trainingRepositoryProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.generateXpInteractorProgressProvider = generateXpInteractorProgressProvider;
    }

    @Override
    public ITrainingResultWithNumMistakesInteractor get() {
        // Arguments are resolved left to right, matching the field order; the module must already
        // be non-null here.
        return provideTrainigResultWithNumMistakesInteractor(module, trainingRepositoryProvider.get(), loginManagerProvider.get(), generateXpInteractorProgressProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static InsertSpaceFinishModule_ProvideTrainigResultWithNumMistakesInteractorFactory create(InsertSpaceFinishModule module, Provider<IReadingAndListeningTrainingsRepository> trainingRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<ITrainingResultProgressGeneratorInteractor> generateXpInteractorProgressProvider) {
        return new InsertSpaceFinishModule_ProvideTrainigResultWithNumMistakesInteractorFactory(module, trainingRepositoryProvider, loginManagerProvider, generateXpInteractorProgressProvider);
    }

    public static ITrainingResultWithNumMistakesInteractor provideTrainigResultWithNumMistakesInteractor(InsertSpaceFinishModule instance, IReadingAndListeningTrainingsRepository trainingRepository, LoginManager loginManager, ITrainingResultProgressGeneratorInteractor generateXpInteractorProgress) {
        // Throws NullPointerException if the module returns null, so a null interactor never
        // leaves this method.
        return Preconditions.checkNotNullFromProvides(instance.provideTrainigResultWithNumMistakesInteractor(trainingRepository, loginManager, generateXpInteractorProgress));
    }
}
