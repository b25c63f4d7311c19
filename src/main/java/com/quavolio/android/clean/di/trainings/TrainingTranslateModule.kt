package com.quavolio.android.clean.di.trainings

import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter
import com.quavolio.android.clean.repositories.IFileRepository
import dagger.Module
import dagger.Provides

/** Holds the training type of the screen; the presenter reads or plays the text of that type. */
@Module
class TrainingTranslateModule(private val trainingType: ReadingOrListeningTrainingType) {
    @Provides
    fun providePresenter(fileRepository: IFileRepository): TrainingTranslatePresenter =
        TrainingTranslatePresenter(trainingType, trainingType.createTrainingInteractor(), fileRepository)
}
