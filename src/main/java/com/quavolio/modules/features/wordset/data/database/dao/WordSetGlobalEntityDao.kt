/*
 * Declares the Room queries for the wordsets_global table: reads filtered by category, level,
 * content type or network ids, bulk insert and update, deletes that can report a count, and
 * word-count updates. Reads return Single lists, and the two id lookups return Maybe. Methods
 * named WithGetDeletedCount emit how many rows were removed.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quavolio.modules.features.wordset.data.database.entity.WordSetGlobalEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class WordSetGlobalEntityDao {
    /**
     * No conflict strategy is given, so Room's default ABORT applies and a duplicate key fails the
     * whole Completable.
     */
    @Insert
    abstract fun insertWordsets(wordSets: List<WordSetGlobalEntity>): Completable

    /**
     * Rows are matched by primary key, and entities with no matching row are skipped without an
     * error.
     */
    @Update
    abstract fun updateWordsets(wordSets: List<WordSetGlobalEntity>): Completable

    /**
     * A null category compares with = NULL, which SQL never treats as true, so no rows come back.
     * contentType expands to one placeholder per vararg value.
     */
    @Query("SELECT * FROM wordsets_global WHERE category = :category AND contentType IN (:contentType)")
    abstract fun getWordsetsByCategoryAndContentType(category: String?, vararg contentType: String): Single<List<WordSetGlobalEntity>>

    @Query("SELECT * FROM wordsets_global WHERE category = :category")
    abstract fun getWordsetsByCategory(category: String?): Single<List<WordSetGlobalEntity>>

    @Query("SELECT * FROM wordsets_global WHERE category = :category AND level = :level")
    abstract fun getWordsetsByCategoryAndLevel(category: String?, level: Int): Single<List<WordSetGlobalEntity>>

    @Query("SELECT * FROM wordsets_global")
    abstract fun getAllWordsets(): Single<List<WordSetGlobalEntity>>

    @Query("SELECT * FROM wordsets_global WHERE level = :level AND category = :category AND contentType IN (:contentType)")
    abstract fun getWordsetsWithLevel(level: Int, category: String?, vararg contentType: String): Single<List<WordSetGlobalEntity>>

    @Query("SELECT * FROM wordsets_global WHERE networkId = :networkId")
    abstract fun getWordsetByNetworkId(networkId: Long): Maybe<WordSetGlobalEntity>

    /**
     * Matches networkWordSetUserId, not networkId, despite the parameter name.
     */
    @Query("SELECT * FROM wordsets_global WHERE networkWordSetUserId = :networkId")
    abstract fun getWordsetByUserNetworkId(networkId: Long): Maybe<WordSetGlobalEntity>

    /**
     * Runs the same statement as deleteAllGlobalWordSets, but emits the number of rows removed.
     */
    @Query("DELETE FROM wordsets_global")
    abstract fun deleteAllWordsetsWithGetDeletedCount(): Single<Int>

    @Query("DELETE FROM wordsets_global WHERE category = :category AND contentType = :contentType")
    abstract fun deleteAllWordsetsByCategoryAndContentTypeWithGetDeletedCount(category: String?, contentType: String?): Single<Int>

    @Query("DELETE FROM wordsets_global WHERE category = :category")
    abstract fun deleteAllWordsetsByCategoryWithGetDeletedCount(category: String?): Single<Int>

    /**
     * Adds the arguments to the stored counts instead of replacing them. With countWords 10 and
     * countWordsLearned 4, adding 3 and 1 leaves 13 and 5; negative arguments subtract.
     */
    @Query("UPDATE wordsets_global SET countWords = countWords + :addedWordsCount, countWordsLearned = countWordsLearned + :countLearnedWords  WHERE networkId = :networkId")
    abstract fun updateWordsCount(networkId: Long, addedWordsCount: Int, countLearnedWords: Int): Completable

    /**
     * Sets absolute values, unlike updateWordsCount. A networkId with no row changes nothing and
     * still completes.
     */
    @Query("UPDATE wordsets_global SET countWords = :countWords, countWordsLearned = :learnedWordsCount WHERE networkId = :networkId")
    abstract fun updateWordsCountAndLearnedCount(networkId: Long, countWords: Int, learnedWordsCount: Int): Completable

    @Query("DELETE FROM wordsets_global")
    abstract fun deleteAllGlobalWordSets(): Completable

    /**
     * Wraps the count-returning delete and drops its count with ignoreElement, so callers only see
     * completion or an error.
     */
    fun deleteAllWordsetsByCategoryAndContentType(category: String?, contentType: String?): Completable =
        deleteAllWordsetsByCategoryAndContentTypeWithGetDeletedCount(category, contentType).ignoreElement()
}
