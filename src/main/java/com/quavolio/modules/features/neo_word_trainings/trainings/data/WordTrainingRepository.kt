/*
 * Serves a mechanic's word by id from the cached list of selected training words, as a Single that
 * errors when the word is missing.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.data

import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.listOfBaseTrainingWordModel
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import io.reactivex.Single

class WordTrainingRepository(
    private val wordsTrainingsApi: WordsTrainingsApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val scheduleManager: IScheduleManager,
    private val selectedTraining: ISelectedTrainingRepository
) : IWordTrainingRepository {

    /** Looks the word up among the words selected for the running training (cached by the training). */
    override fun getWordById(wordId: Int): Single<BaseTrainingWordModel> {
        // An empty cache becomes an empty list, so a missing cache and an unknown id both end in
        // NoSuchElementException from first, emitted as the Single's error. Example: with cached
        // ids [3, 7], wordId 7 gives the second word and wordId 4 errors.
        return memoryWithDiskCacheSource
            .get<List<BaseTrainingWordModel>>(key = KEY_SELECTED_TRAINING_WORD_MODELS, type = listOfBaseTrainingWordModel)
            .defaultIfEmpty(emptyList())
            .toSingle()
            .map { words -> words.first { it.id == wordId } }
    }

    private companion object {
        /** The entry the brainstorm repository stores the selected training words under. */
        const val KEY_SELECTED_TRAINING_WORD_MODELS = "BRAINSTORM_SELECTED_MODELS"
    }
}
