/*
 * Declares the Room queries for the dictionary_stat table: read one row, insert or replace it,
 * delete every row, or set userWordsPromise. Each call returns an RxJava type, so the work runs on
 * subscription.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.wordset.data.database.entity.DictionaryStatEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class DictionaryStatEntityDao {
    @Query("SELECT * FROM dictionary_stat LIMIT 1")
    abstract fun getStat(): Single<DictionaryStatEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStat(stat: DictionaryStatEntity): Completable

    @Query("DELETE FROM dictionary_stat")
    abstract fun deleteStat(): Completable

    /**
     * There is no WHERE clause, so every row in the table gets the new value.
     */
    @Query("UPDATE dictionary_stat SET userWordsPromise = :userWordsPromise")
    abstract fun updateUserWordsPromise(userWordsPromise: Int): Completable
}
