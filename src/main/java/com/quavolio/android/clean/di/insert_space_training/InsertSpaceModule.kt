/*
 * Binds the insert-spaces training screen. It provides a training interactor over the
 * InsertSpaces-named repository and a presenter that joins that interactor with translation,
 * system volume, file access and dictionary helpers. Its IReadingAndListeningTrainingInteractor
 * and InsertSpace presenter providers have the same names as those in the finish screen's module,
 * and Dagger rejects a component that receives the interactor binding from both.
 */
package com.quavolio.android.clean.di.insert_space_training

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.domain.interactors.ISystemVolumeInteractor
import com.quavolio.android.clean.domain.interactors.ITranslateInteractor
import com.quavolio.android.clean.domain.interactors.impl.ReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.insert_space_training.presenter.training.InsertSpaceTrainingPresenter
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.modules.utils.DictionaryUtils
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The insert-spaces training screen: its training interactor and presenter. */
@Module
class InsertSpaceModule {
    /**
     * Passes rxReceiversWrapper and iTimer ahead of context, following the constructor's order
     * rather than this parameter list.
     */
    @Provides
    fun provideInsertSpaceInteractor(
        @Named("InsertSpaces") repository: IReadingAndListeningTrainingsRepository,
        xpLevelInfoRepository: IXPLevelInfoRepository,
        selectedTrainingRepository: IReadingAndListeningSelectedTrainingRepository,
        loginManager: LoginManager,
        context: Context,
        iTimer: ITimer,
        rxReceiversWrapper: RxReceiversWrapper
    ): IReadingAndListeningTrainingInteractor = ReadingAndListeningTrainingInteractor(repository,
        xpLevelInfoRepository, selectedTrainingRepository, loginManager, rxReceiversWrapper, iTimer, context)

    /**
     * The translation, volume, file and dictionary dependencies come from elsewhere in the graph;
     * this module builds only the training interactor.
     */
    @Provides
    fun provideInsertSpacePresenter(
        interactor: ITranslateInteractor,
        trainingInteractor: IReadingAndListeningTrainingInteractor,
        systemVolumeInteractor: ISystemVolumeInteractor,
        fileRepository: IFileRepository,
        dictionaryUtils: DictionaryUtils
    ): InsertSpaceTrainingPresenter =
        InsertSpaceTrainingPresenter(interactor, trainingInteractor, systemVolumeInteractor, fileRepository, dictionaryUtils)
}
