/*
 * Keeps one remote key per word set, holding where the next page of its words starts.
 * insertOrReplace replaces any conflicting row, remoteKeyByWordSet completes empty when nothing is
 * stored, and deleteByWordSet removes the key.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordsRemoteKey
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
abstract class WordSetWordsRemoteKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrReplace(remoteKey: WordSetWordsRemoteKey): Completable

    @Query("SELECT * FROM word_set_words_remote_keys WHERE wordSetId = :wordSetId")
    abstract fun remoteKeyByWordSet(wordSetId: Long): Maybe<WordSetWordsRemoteKey>

    @Query("DELETE FROM word_set_words_remote_keys WHERE wordSetId = :wordSetId")
    abstract fun deleteByWordSet(wordSetId: Long): Completable
}
