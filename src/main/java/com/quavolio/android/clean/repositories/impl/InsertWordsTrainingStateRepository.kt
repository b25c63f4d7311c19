/*
 * Keeps the current insert-words training state under one cache key, KEY_STATE. Selecting a state
 * puts it without a disk write and replaces the one before. It is persisted only when
 * saveCurrentInsertWordsTrainingStateToDisk is called, so a caller selects first and stores later.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import com.quavolio.android.clean.repositories.IInsertWordsTrainingStateRepository
import io.reactivex.Completable
import io.reactivex.Maybe

class InsertWordsTrainingStateRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IInsertWordsTrainingStateRepository {

    override fun getSelectedInsertWordsTrainingState(): Maybe<InsertWordsTrainingState> =
        memoryWithDiskCacheSource.get(KEY_STATE, InsertWordsTrainingState.typeFromToken)

    override fun selectInsertWordsTrainingState(state: InsertWordsTrainingState): Completable =
        memoryWithDiskCacheSource.put(KEY_STATE, state, InsertWordsTrainingState.typeFromToken)

    /**
     * Stores whatever is cached under KEY_STATE at subscription time.
     */
    override fun saveCurrentInsertWordsTrainingStateToDisk(): Completable =
        memoryWithDiskCacheSource.storeToDisk(KEY_STATE)

    companion object {
        const val KEY_STATE = "INSERT_WORDS_TRAINING_STATE"
    }
}
