/*
 * Sends a training result given as a text id and a mistake count, and turns the response into
 * level progress for every level. If the upload fails, the result is queued for later and error
 * progress is generated from the mistake count instead. Both paths then go through the same
 * mapping, with the offline flag deciding how progress is built. Work runs on the IO scheduler and
 * results are delivered on the main thread.
 */
package com.quavolio.modules.features.training.domain

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.mappers.mapToTrainingLevelProgress
import com.quavolio.android.clean.models.TrainingSummaryProgress
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrainingResultWithNumMistakesInteractor(
    val trainingRepository: IReadingAndListeningTrainingsRepository,
    val loginManager: LoginManager,
    val generateXpInteractorProgress: ITrainingResultProgressGeneratorInteractor
) : ITrainingResultWithNumMistakesInteractor {
    /**
     * The refresh flag is set before the upload; a failure in either step switches to the
     * fallback, so the caller sees an error only if queuing or error-progress generation fails.
     */
    override fun sendResultOrGenerateOfflineProgress(
        textId: Long,
        numMistakes: Int
    ): Single<TrainingSummaryProgress> {
        return trainingRepository
            .setRefreshTrainingsSets(true)
            .andThen(trainingRepository.sendResult(textId, numMistakes))
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { it.printStackTrace(); sendLater(textId, numMistakes).andThen(generateXpInteractorProgress.generateErrorTrainingResultData(numMistakes)) }            .flatMap { sourceResult ->
                Single.fromCallable {
                    // Mapping inside fromCallable makes a mapper exception an error of the Single
                    // rather than a thrown exception.
                    sourceResult.mapToTrainingLevelProgress()
                }.flatMap { progressFromResult ->
                    generateXpInteractorProgress.generateAllLevelsProgressFromLoginAndResultData(
                        sourceResult.isOffline,
                        progressFromResult,
                        loginManager.getLoginModel()
                    )
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The queued entry keeps the text id and the mistake count.
     */
    private fun sendLater(textId: Long, numMistakes: Int) : Completable =
        trainingRepository.sendResultLater(textId, numMistakes)
}
