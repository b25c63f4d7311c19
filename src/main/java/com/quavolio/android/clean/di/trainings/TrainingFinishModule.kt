/*
 * Dagger module that builds the training finish presenter for one training type. It gets the
 * repository and training interactor for that type and makes a progress generator from the XP
 * level repository and login manager. It wraps these in a result interactor chosen by type, then
 * hands everything to the presenter.
 */
package com.quavolio.android.clean.di.trainings

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.modules.features.training.domain.TrainingResultInteractor
import com.quavolio.modules.features.training.domain.TrainingResultProgressGeneratorInteractor
import com.quavolio.modules.features.training.domain.TrainingResultRecreateSentenceInteractor
import com.quavolio.modules.features.training.domain.TrainingResultWithNumMistakesInteractor
import dagger.Module
import dagger.Provides

/**
 * Holds the training type of the finish screen. Recreate sentences counts its result by correct
 * sentences; the other trainings by the mistakes of the text.
 */
@Module
class TrainingFinishModule(private val trainingType: ReadingOrListeningTrainingType) {
    @Provides
    fun providePresenter(
        context: Context,
        loginManager: LoginManager,
        xpLevelInfoRepository: IXPLevelInfoRepository
    ): TrainingFinishPresenter {
        val repository = trainingType.trainingRepository()
        val trainingInteractor = trainingType.createTrainingInteractor()
        // One progress generator is shared by whichever result interactor is chosen below.
        val progressGenerator = TrainingResultProgressGeneratorInteractor(xpLevelInfoRepository, loginManager)
        // Only RECREATE_SENTENCES takes the first branch. Every other type falls to else,
        // including any value added to the enum later, and gets the mistakes-based interactor
        // wrapped in TrainingResultInteractor.
        val resultInteractor = when (trainingType) {
            ReadingOrListeningTrainingType.RECREATE_SENTENCES ->
                TrainingResultRecreateSentenceInteractor(repository, loginManager, progressGenerator, trainingInteractor)
            else -> TrainingResultInteractor(repository, trainingInteractor,
                TrainingResultWithNumMistakesInteractor(repository, loginManager, progressGenerator))
        }
        // The presenter gets the same training interactor instance that the result interactor was
        // built with.
        return TrainingFinishPresenter(context, resultInteractor, trainingInteractor)
    }
}
