/*
 * Reports the outcome of a recreate-sentences training and builds the combined result shown
 * afterward. The public sendResult reads the selected training, counts correct and wrong
 * sentences, then zips three sources: the result upload, the selected training set, and marking
 * the training as learned in that set. The upload falls back to queuing the result for later and
 * generating error progress when sending fails. Network work runs on the IO scheduler and results
 * arrive on the main thread. The combined result keeps the progress, the set's name and whether
 * the set is fully trained, while the learned flag is ignored.
 */
package com.quavolio.modules.features.training.domain

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.domain.mappers.mapToTrainingLevelProgress
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.TrainingSummaryProgress
import com.quavolio.android.clean.presentation.base.trainings.dto.TrainingCombineResultWithXp
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.domain.RecreateSentenceState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class TrainingResultRecreateSentenceInteractor(
    val trainingRepository: IReadingAndListeningTrainingsRepository,
    val loginManager: LoginManager,
    val generateXpInteractorProgress: ITrainingResultProgressGeneratorInteractor,
    val trainigCommonTrainingInteractor: IReadingAndListeningTrainingInteractor
) : ITrainingResultInteractor {
    override fun sendResult(): Single<TrainingCombineResultWithXp> {
        return trainingRepository
            .getSelectedTraining()
            .switchIfEmpty(Single.error(RuntimeException("Training not selected!")))
            .flatMap {
                // The selected training must be a TrainingRecreateSentences; any other type makes
                // the cast throw and the returned Single errors.
                val trainingRecreateSentence = it as TrainingRecreateSentences
                val collectionId = trainingRecreateSentence.collectionId
                val numSentences = trainingRecreateSentence.items.size
                val numCorrectAnswer =
                    trainingRecreateSentence.items.count { it.sentencesStatus == RecreateSentenceState.ANSWER_IS_CORRECT }
                // Any status other than ANSWER_IS_CORRECT counts as a mistake, e.g. 10 items with
                // 7 correct gives 3 mistakes.
                val numMistakes = numSentences - numCorrectAnswer
                // zip subscribes to all three sources and emits only after each succeeds; an error
                // from any one fails the whole result.
                Single.zip(
                    sendResult(collectionId, numMistakes, numCorrectAnswer),
                    getSelectedTrainingSet(),
                    setSelectedTrainingInSetAsLearned(),
                    Function3<TrainingSummaryProgress, TrainingSetListModel, Boolean, TrainingCombineResultWithXp> { trainigSumProgress: TrainingSummaryProgress,
                                                                                                                     selectedTrainigSet: TrainingSetListModel,
                                                                                                                     isSuccessSetTrainingIsLearned: Boolean ->
                        TrainingCombineResultWithXp(
                            trainigSumProgress,
                            selectedTrainigSet.name,
                            selectedTrainigSet.isFullTrained()
                        )
                    })
            }
    }

    /**
     * An empty source, meaning no training material is selected, is turned into an error instead
     * of completing without a value.
     */
    override fun getSelectedTrainingSet(): Single<TrainingSetListModel> {
        return trainingRepository
            .getSelectedTrainingMaterial()
            .switchIfEmpty(Single.error(RuntimeException("Training material not selected!")))
    }

    /**
     * The Completable is mapped to true on completion, so this never emits false; a failure
     * reaches the caller as an error.
     */
    override fun setSelectedTrainingInSetAsLearned(): Single<Boolean> {
        return trainigCommonTrainingInteractor
            .setSelectedTrainingInSetAsLearned()
            .toSingleDefault(true)
    }

    private fun sendResult(
        textId: Long, numMistakes: Int, numCorrectAnswer: Int
    ): Single<TrainingSummaryProgress> {
        // The refresh flag is set before the upload, and a failure in either step triggers the
        // fallback, so this Single errors only if the fallback itself fails. The fallback queues
        // the result, then generates error progress from numMistakes.
        return trainingRepository
            .setRefreshTrainingsSets(true)
            .andThen(trainingRepository.sendResult(textId, numMistakes, numCorrectAnswer))
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { it.printStackTrace(); sendLater(textId, numCorrectAnswer).andThen(generateXpInteractorProgress.generateErrorTrainingResultData(numMistakes)) }
            .flatMap { sourceResult ->
                Single.fromCallable {
                    // Mapping inside fromCallable turns an exception from the mapper into an error
                    // of the stream. The mapped progress is then combined with the offline flag
                    // and the current login model.
                    sourceResult.mapToTrainingLevelProgress()
                }.flatMap { progressFromResult ->
                    generateXpInteractorProgress.generateAllLevelsProgressFromLoginAndResultData(
                        sourceResult.isOffline,
                        progressFromResult,
                        loginManager.getLoginModel()
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the text id and the correct-answer count are queued; the mistake count is not stored.
     */
    private fun sendLater(textId: Long, numCorrectAnswer: Int): Completable {
        return trainingRepository.sendRecreateSentencesResultLater(textId, numCorrectAnswer)
    }
}
