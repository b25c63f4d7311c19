/*
 * Brainstorm training contract covering loading words, keeping a selection by integer ids,
 * recording results, and saving them either now with result info or later.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.brainstorm.domain.BrainstormTrainingResultInfo
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingResult
import com.quavolio.modules.features.brainstorm.data.BrainstormWordModel
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import io.reactivex.Completable
import io.reactivex.Single

interface IBrainstormRepository {
    /**
     * The flag chooses whether any earlier cached words are dropped before loading.
     */
    fun loadBrainstormTrainingWords(clearCached: Boolean): Single<List<BaseTrainingWordModel>>
    fun getBrainstormTrainingWords(): Single<List<BaseTrainingWordModel>>
    fun saveSelectedBrainstormTrainingWords(ids: List<Int>): Completable
    fun getSelectedTrainingWords(): Single<List<BaseTrainingWordModel>>
    fun setBrainstormTrainingResults(result: BrainstormTrainingResult): Completable
    /**
     * Hands back result info in a Single. The Later variant below only reports completion.
     */
    fun saveBrainstormTrainingResults(): Single<BrainstormTrainingResultInfo>
    fun saveBrainstormTrainingResultsLater(): Completable
    fun clearCachedAndLoadNewWordModels(): Single<List<BrainstormWordModel>>
    /**
     * Narrows to the word-card subtype for the given ids.
     */
    fun getLoadedBrainstormWordCardModelsByIds(ids: List<Int>): Single<List<BrainstormWordModel.WordCardsWordModel>>
    fun addRightBrainstormWord(model: BrainstormWordModel): Completable
    fun addSelectedForAnswerBrainstormWord(model: BrainstormWordModel): Completable
    /**
     * Like the training-result pair above, this gives info now while the Later form returns just a
     * Completable.
     */
    fun saveBrainstormResults(): Single<BrainstormTrainingResultInfo>
    fun saveBrainstormResultsLater(): Completable
}
