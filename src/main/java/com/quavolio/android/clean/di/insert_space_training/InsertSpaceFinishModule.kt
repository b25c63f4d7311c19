/*
 * Binds the graph for the insert-spaces finish screen. A training interactor feeds both the
 * mistakes-counting result interactor and the presenter, and a progress generator feeds the
 * mistakes interactor. Every repository parameter marked InsertSpaces takes the repository bound
 * under that name, so all three interactors that need one read the same named binding. None of the
 * providers carries a scope, so each request builds new objects.
 */
package com.quavolio.android.clean.di.insert_space_training

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.domain.interactors.impl.ReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.insert_space_training.presenter.finish.InsertSpaceFinishPresenter
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.modules.features.training.domain.ITrainingResultInteractor
import com.quavolio.modules.features.training.domain.ITrainingResultProgressGeneratorInteractor
import com.quavolio.modules.features.training.domain.ITrainingResultWithNumMistakesInteractor
import com.quavolio.modules.features.training.domain.TrainingResultInteractor
import com.quavolio.modules.features.training.domain.TrainingResultProgressGeneratorInteractor
import com.quavolio.modules.features.training.domain.TrainingResultWithNumMistakesInteractor
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The finish screen of the insert-spaces training: its interactors and presenter. */
@Module
class InsertSpaceFinishModule {
    /**
     * The constructor takes rxReceiversWrapper and timer before context, which differs from this
     * method's parameter order; keep the constructor's order when editing the call.
     */
    @Provides
    fun provideInsertSpaceFinishInteractor(
        @Named("InsertSpaces") repository: IReadingAndListeningTrainingsRepository,
        xpLevelInfoRepository: IXPLevelInfoRepository,
        selectedTrainingRepository: IReadingAndListeningSelectedTrainingRepository,
        loginManager: LoginManager,
        context: Context,
        timer: ITimer,
        rxReceiversWrapper: RxReceiversWrapper
    ): IReadingAndListeningTrainingInteractor = ReadingAndListeningTrainingInteractor(repository,
        xpLevelInfoRepository, selectedTrainingRepository, loginManager, rxReceiversWrapper, timer, context)

    /**
     * Builds the XP progress generator that provideTrainigResultWithNumMistakesInteractor
     * consumes.
     */
    @Provides
    fun provideTrainingResultGeneratorInteractor(
        xpLevelInfoRepository: IXPLevelInfoRepository,
        loginManager: LoginManager
    ): ITrainingResultProgressGeneratorInteractor = TrainingResultProgressGeneratorInteractor(xpLevelInfoRepository, loginManager)

    /**
     * Combines the named repository, the LoginManager and the progress generator from the provider
     * above. Both the presenter and the finish result interactor depend on what this returns.
     */
    @Provides
    fun provideTrainigResultWithNumMistakesInteractor(
        @Named("InsertSpaces") trainingRepository: IReadingAndListeningTrainingsRepository,
        loginManager: LoginManager,
        generateXpInteractorProgress: ITrainingResultProgressGeneratorInteractor
    ): ITrainingResultWithNumMistakesInteractor =
        TrainingResultWithNumMistakesInteractor(trainingRepository, loginManager, generateXpInteractorProgress)

    /**
     * Wraps the training interactor and the mistakes interactor, together with the named
     * repository, into one result interactor; the presenter in this module does not take it.
     */
    @Provides
    fun provideTrainigFinishResultInteractor(
        @Named("InsertSpaces") repository: IReadingAndListeningTrainingsRepository,
        trainigCommonTrainingInteractor: IReadingAndListeningTrainingInteractor,
        trainingResultWithNumMistakesInteractor: ITrainingResultWithNumMistakesInteractor
    ): ITrainingResultInteractor =
        TrainingResultInteractor(repository, trainigCommonTrainingInteractor, trainingResultWithNumMistakesInteractor)

    /**
     * The presenter takes the training interactor and the mistakes interactor, not the combined
     * result interactor.
     */
    @Provides
    fun provideInsertSpacePresenter(
        trainingInteractor: IReadingAndListeningTrainingInteractor,
        resultWithNumMistakesInteractor: ITrainingResultWithNumMistakesInteractor
    ): InsertSpaceFinishPresenter = InsertSpaceFinishPresenter(trainingInteractor, resultWithNumMistakesInteractor)
}
