/*
 * Declares the reading and listening training. Sets and trainings are fetched as Singles or
 * Maybes, and a timer is restarted, resumed or paused through Completables. Progress such as
 * learned state, XP, time and state is written through Completables.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.TrainingCommonType
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.models.TrainingSetListWithSelectedItem
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IReadingAndListeningTrainingInteractor {
    fun restartTimerAndWaitTimeEndEvent(): Completable
    fun resumeTimerAndWaitTimeEndEvent(): Completable
    fun pauseTimerIfStarted(): Completable
    /**
     * Returns a Maybe, so the call can complete without emitting any set.
     */
    fun requestNewDataWithSelectFirstItemIfNeedRefreshOrEmpty(isTrainingStarted: Boolean): Maybe<TrainingSetListModel>
    fun requestSelectedDataWithSelectedItemAndFirstNonTrainedText(): Maybe<TrainingSetListModel>
    fun requestData(): Single<TrainingSetListWithSelectedItem>
    /**
     * setId is nullable while textId is not, so a request may carry only a text id.
     */
    fun requestTraining(setId: Long?, textId: Long): Single<TrainingCommonType>
    fun getNeedRefreshTrainingInfo(): Single<Boolean>
    /**
     * These two calls are synchronous, unlike the Rx calls around them; the id is a Long.
     */
    fun saveSelectedTraining(id: Long)
    fun loadSelectedTraining(): Long
    fun getSelectedTraining(): Single<TrainingCommonType>
    fun getSelectedTrainingSet(): Single<TrainingSetListModel>
    fun setSelectedTrainingInSetAsLearned(): Completable
    fun isSelectedSetFullTrained(): Single<Boolean>
    fun updateLoginModelWithXP(): Completable
    fun getSelectedTrainingErrorsInfoOrError(): Single<TrainingErrorsInfo>
    fun saveTrainingTimeAndStateToDisk(): Completable
    /**
     * Picks from the given list and returns a Maybe, so an empty result is possible, for example
     * for an empty list.
     */
    fun findNextTrainingSet(materialsList: List<TrainingSetListModel>): Maybe<TrainingSetListModel>
}
