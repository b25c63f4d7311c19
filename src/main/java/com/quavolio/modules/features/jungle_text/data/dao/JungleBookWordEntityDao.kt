/*
 * Declares two Room operations on the added-words table, each returned as an RxJava type: an
 * insert that replaces a conflicting row, and a delete by wordId.
 */
package com.quavolio.modules.features.jungle_text.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookWordEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Words the user added from a downloaded book page (table jungle_book_added_words).
 */
@Dao
abstract class JungleBookWordEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJungleWord(word: JungleBookWordEntity): Completable

    /**
     * Deletes every row with this wordId, whatever its page, and emits how many were removed; that
     * is 0 when none match.
     */
    @Query("DELETE FROM jungle_book_added_words WHERE wordId = :wordId")
    abstract fun deleteAllJungleWordsByWordIdWithGetDeletedCount(wordId: Long): Single<Int>
}
