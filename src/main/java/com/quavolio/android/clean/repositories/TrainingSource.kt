/*
 * Works through Rx types, except saveTrainingId and loadTrainingId, which store and return the id
 * directly. getTraining and getReviewTraining take the same level and theme ids and both yield a
 * TrainingModel. sendTrainingResult emits a TrainingResult, while enqueueSendResult only
 * completes.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.TrainingInsertSpaceModel
import com.quavolio.android.clean.models.TrainingModel
import io.reactivex.Completable
import io.reactivex.Single

/** The insert-spaces trainings of the user: their sets and texts, results and material levels. */
interface TrainingSource {
    fun refreshTrainingSets(refresh: Boolean): Completable
    fun getRefreshTrainingSets(): Single<Boolean>
    fun getInsertSpaces(): Single<List<TrainingInsertSpaceModel>>
    fun getTraining(levelId: Long, themeId: Long): Single<TrainingModel>
    fun getReviewTraining(levelId: Long, themeId: Long): Single<TrainingModel>
    /**
     * trainingId is an Int here but a Long in saveTrainingId and loadTrainingId, so the value
     * crosses between the two types.
     */
    fun sendTrainingResult(trainingId: Int, textId: Long, numMistakes: Int): Single<TrainingResult>
    fun enqueueSendResult(trainingId: Int, textId: Long, numMistakes: Int): Completable
    fun saveTrainingId(trainingId: Long)
    fun loadTrainingId(): Long
    fun getMaterialLevels(): Single<ArrayList<MaterialLevel>>
}
