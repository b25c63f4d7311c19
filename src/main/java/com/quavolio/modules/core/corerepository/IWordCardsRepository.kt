/*
 * Declares Rx operations on trained-word card models: clearing the cache and loading new models,
 * reading the cached list, recording right answers, and saving results now or later.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.android.content.model.TrainedWordModel
import io.reactivex.Completable
import io.reactivex.Single

interface IWordCardsRepository {
    fun clearCachedAndLoadNewWordModels(): Single<List<TrainedWordModel>>
    fun addRightAnsweredWordCardModel(model: TrainedWordModel): Completable
    fun saveTranslateWordResults(): Completable
    fun saveTranslateWordResultsLater(): Completable
    fun getCachedWordList(): Single<List<TrainedWordModel>>
}
