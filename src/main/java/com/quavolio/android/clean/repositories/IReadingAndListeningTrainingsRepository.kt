/*
 * Serves the reading and listening trainings. It covers the list of training sets and each text's
 * content, and the training, materials and error info picked for the current run. It also covers
 * results sent at once or queued, the lives count and the sound position. Most reads are Maybe, so
 * callers handle the nothing-picked case as completion with no value. saveSelectedTraining and
 * loadSelectedTraining are the only calls that are not Rx and run directly.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.MaterialLevel
import com.quavolio.android.clean.models.TrainingCommonType
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.presentation.base.trainings.dto.SoundFileWithTimeLine
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface IReadingAndListeningTrainingsRepository {
    fun setRefreshTrainingsSets(refreshTrainingSets: Boolean): Completable
    fun getNeedRefreshTrainingsSets(): Single<Boolean>
    fun getTrainingList(): Single<List<TrainingSetListModel>>
    /**
     * setId is nullable while textId is not, so content can be asked for by text without naming
     * its set.
     */
    fun getTrainingContent(setId: Long?, textId: Long): Single<TrainingCommonType>
    fun clearTrainingProgressAndGetContent(setId: Long, textId: Long): Single<TrainingCommonType>
    fun getSelectedTraining(): Maybe<TrainingCommonType>
    fun getSelectedTrainingMaterialsList(): Maybe<List<TrainingSetListModel>>
    fun getSelectedTrainingMaterial(): Maybe<TrainingSetListModel>
    fun saveToCacheTrainingMaterial(model: TrainingSetListModel): Completable
    fun clearSelectedTrainingMaterial(): Completable
    fun selectTrainingMaterialsList(model: List<TrainingSetListModel>): Completable
    fun selectTraining(model: TrainingCommonType): Completable
    /**
     * numCorrectAnswer defaults to 0, so callers that only count mistakes can leave it out.
     */
    fun sendResult(textId: Long, numMistakes: Int, numCorrectAnswer: Int = 0): Single<TrainingResult>
    fun sendRecreateSentencesResultSync(textId: Long, numMistakes: Int, numCorrectAnswer: Int): Single<TrainingResult>
    /**
     * The Later variants complete without a TrainingResult. The plain one takes only mistakes and
     * the recreate-sentences one takes only correct answers.
     */
    fun sendResultLater(textId: Long, numMistakes: Int): Completable
    fun sendRecreateSentencesResultLater(textId: Long, numCorrectAnswer: Int): Completable
    fun saveSelectedTraining(id: Long)
    fun loadSelectedTraining(): Long
    fun getMaterialLevels(): Single<ArrayList<MaterialLevel>>
    fun getTrainingLivesCount(): Maybe<Int>
    /**
     * Unlike getTrainingLivesCount, this is an Observable that can emit more than once, so
     * subscribers must dispose of it.
     */
    fun getTrainingLivesCountWithChanges(): Observable<Int>
    fun setTrainingLivesCount(state: Int): Completable
    fun saveTrainingLivesCount(): Completable
    fun getTrainingErrorsInfo(): Maybe<TrainingErrorsInfo>
    fun selectTrainingErrorsInfo(errorsInfo: TrainingErrorsInfo): Completable
    fun saveTrainingErrorsInfo(): Completable
    fun initSoundProgress(): Single<SoundFileWithTimeLine>
    fun getSoundTimeLine(): Single<SoundFileWithTimeLine>
    fun saveSoundTimeLine(timeLine: Long): Single<SoundFileWithTimeLine>
}
