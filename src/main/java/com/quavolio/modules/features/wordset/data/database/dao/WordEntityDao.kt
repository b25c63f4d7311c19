/*
 * Declares a bulk insert for the words table that replaces rows on a key conflict, and a delete
 * that empties the table.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.wordset.data.database.entity.WordEntity
import io.reactivex.Completable

@Dao
abstract class WordEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWords(words: List<WordEntity>): Completable

    @Query("DELETE FROM words")
    abstract fun deleteAllWords(): Completable
}
