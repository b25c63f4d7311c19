package com.quavolio.modules.features.training.domain

import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.TrainingSummaryProgress
import com.quavolio.android.clean.presentation.base.trainings.dto.TrainingCombineResultWithXp
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * The result of a training counted by its mistakes (recreate story, insert words, audio story):
 * the selected text's mistakes are sent (or kept to send later), and the text is marked learned.
 */
class TrainingResultInteractor(
    val trainingRepository: IReadingAndListeningTrainingsRepository,
    val trainigCommonTrainingInteractor: IReadingAndListeningTrainingInteractor,
    val trainingResultWithNumMistakesInteractor: ITrainingResultWithNumMistakesInteractor
) : ITrainingResultInteractor {

    /** Fails when no training is selected, or any of the three sources fails. */
    override fun sendResult(): Single<TrainingCombineResultWithXp> {
        // A text right at its first check stores no errors info: it was done without mistakes.
        val progress = trainingRepository.getTrainingErrorsInfo()
            .map { it.mistakeTextCount }
            .toSingle(0)
            .flatMap { mistakes ->
                trainingResultWithNumMistakesInteractor.sendResultOrGenerateOfflineProgress(
                    trainigCommonTrainingInteractor.loadSelectedTraining(), mistakes)
            }
        return Single.zip(
            progress,
            getSelectedTrainingSet(),
            setSelectedTrainingInSetAsLearned(),
            Function3<TrainingSummaryProgress, TrainingSetListModel, Boolean, TrainingCombineResultWithXp> { summary, set, _ ->
                TrainingCombineResultWithXp(summary, set.name, set.isFullTrained())
            })
    }

    override fun getSelectedTrainingSet(): Single<TrainingSetListModel> {
        return trainingRepository
            .getSelectedTrainingMaterial()
            .switchIfEmpty(Single.error(RuntimeException("Training material not selected!")))
    }

    override fun setSelectedTrainingInSetAsLearned(): Single<Boolean> {
        return trainigCommonTrainingInteractor
            .setSelectedTrainingInSetAsLearned()
            .toSingleDefault(true)
    }
}
