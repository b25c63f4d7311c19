/*
 * Keeps the cached words of each word set in word_set_words, grouped by word_set_id, with
 * network_id as the word's server id. insertAll replaces on conflict, so loading a page again
 * overwrites its rows instead of failing. getPagingSource reads the same table these writes
 * change, and Room invalidates that source after inserts and deletes so the list reloads.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class WordSetWordEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(words: List<WordSetWordEntity>): Completable

    @Delete
    abstract fun deleteWord(entity: WordSetWordEntity): Completable

    @Update
    abstract fun updateWord(entity: WordSetWordEntity): Completable

    @Query("SELECT * FROM word_set_words WHERE word_set_id = :setId")
    abstract fun getWordsByWordSet(setId: Long): Single<List<WordSetWordEntity>>

    /**
     * Narrows the result to the given network ids; ids not stored for that set are simply absent
     * from it.
     */
    @Query("SELECT * FROM word_set_words WHERE word_set_id = :setId AND network_id IN (:words)")
    abstract fun getWordsByWordSet(setId: Long, words: List<Long>): Single<List<WordSetWordEntity>>

    @Query("SELECT * FROM word_set_words WHERE word_set_id = :setId")
    abstract fun getPagingSource(setId: Long): PagingSource<Int, WordSetWordEntity>

    /**
     * Searches across all sets; with no match the Single fails rather than emitting null.
     */
    @Query("SELECT * FROM word_set_words WHERE network_id = :wordId")
    abstract fun getWord(wordId: Long): Single<WordSetWordEntity>

    @Query("DELETE FROM word_set_words WHERE  word_set_id = :setId")
    abstract fun deleteByWordSet(setId: Long): Completable

    @Query("DELETE FROM word_set_words")
    abstract fun delete(): Completable

    @Query("DELETE FROM word_set_words WHERE word_set_id = :setId AND network_id IN (:words)")
    abstract fun deleteWords(setId: Long, words: List<Long>): Completable
}
