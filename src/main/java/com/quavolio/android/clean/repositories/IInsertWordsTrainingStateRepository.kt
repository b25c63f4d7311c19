/*
 * Holds the insert-words state through select and get, and
 * saveCurrentInsertWordsTrainingStateToDisk takes no argument. Get is a Maybe, so callers must
 * handle having no state.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import io.reactivex.Completable
import io.reactivex.Maybe

/** The state of the running insert-words training. */
interface IInsertWordsTrainingStateRepository {
    fun getSelectedInsertWordsTrainingState(): Maybe<InsertWordsTrainingState>
    fun selectInsertWordsTrainingState(state: InsertWordsTrainingState): Completable
    fun saveCurrentInsertWordsTrainingStateToDisk(): Completable
}
