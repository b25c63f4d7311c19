/*
 * Reads and changes the stored list of the user's word sets through Room, each query returning an
 * RxJava type that runs its statement when subscribed. Rows are found, updated and deleted one at
 * a time by networkId. Counters change in two ways: increaseWordsCount adds deltas to them, while
 * updateWordsCountAndLearnedCount overwrites them. Replacing the whole list goes through
 * deleteAllWordsetsWithInsertNew, whose delete and insert share one transaction.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quavolio.modules.features.wordset.data.database.entity.WordSetUserEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class WordSetUserEntityDao {
    @Insert
    abstract fun insertWordsets(wordSets: List<WordSetUserEntity>): Completable

    @Query("SELECT * FROM wordsets_user WHERE pageNumber = :pageNumber")
    abstract fun getAllWordsetsByPage(pageNumber: Int): Single<List<WordSetUserEntity>>

    @Query("SELECT * FROM wordsets_user")
    abstract fun getAllWordsets(): Single<List<WordSetUserEntity>>

    /**
     * A row passes only when its source is in sourceTypes and its status is in statuses, so an
     * empty list for either yields an empty result.
     */
    @Query("SELECT * FROM wordsets_user WHERE source IN (:sourceTypes) AND status IN (:statuses)")
    abstract fun getAllWordsetsFilteredBySourceAndStatus(sourceTypes: List<String>, statuses: List<String>): Single<List<WordSetUserEntity>>

    @Query("SELECT * FROM wordsets_user WHERE networkId = :networkId")
    abstract fun getWordsetByNetworkId(networkId: Long): Maybe<WordSetUserEntity>

    @Query("DELETE FROM wordsets_user")
    abstract fun deleteAllWordsetsWithGetDeletedCount(): Single<Int>

    @Query("DELETE FROM wordsets_user WHERE networkId = :networkId")
    abstract fun deleteByNetworkIdWithGetDeletedCount(networkId: Long): Single<Int>

    /**
     * Adds the arguments to the stored values in one statement, so negatives lower them: a stored
     * countWords of 10 with a countWords argument of -3 leaves 7. An unknown networkId changes no
     * row.
     */
    @Query("UPDATE wordsets_user SET countWords =countWords + :countWords , countWordsLearned =countWordsLearned + :countLearnedWords WHERE networkId = :networkId")
    abstract fun increaseWordsCount(networkId: Long, countWords: Int, countLearnedWords: Int): Completable

    @Query("UPDATE wordsets_user SET countWords = :wordsCount, countWordsLearned = :learnedWordsCount WHERE networkId = :wordsetId")
    abstract fun updateWordsCountAndLearnedCount(wordsetId: Long, wordsCount: Int, learnedWordsCount: Int): Completable

    @Query("DELETE FROM wordsets_user")
    abstract fun deleteAllUserWordSets(): Completable

    /**
     * Matches on networkId, so wordSetId must be the set's network id; globalId comes first in the
     * argument order.
     */
    @Query("UPDATE wordsets_user SET globalId = :globalId WHERE networkId = :wordSetId")
    abstract fun updateWordSetGlobalId(globalId: Long, wordSetId: Long): Completable

    fun deleteByNetworkId(networkId: Long): Completable =
        deleteByNetworkIdWithGetDeletedCount(networkId).ignoreElement()

    /**
     * fromAction calls the blocking transaction on the subscribing thread, so subscribe on a
     * background scheduler; by default Room rejects blocking queries on the main thread.
     */
    open fun deleteAllWordsetsWithInsertNew(wordSets: List<WordSetUserEntity>): Completable =
        Completable.fromAction { replaceAllWordsets(wordSets) }

    // Blocking forms for the transaction below: the Rx queries run on Room's own threads and would
    // wait there for the connection the transaction holds.
    @Query("DELETE FROM wordsets_user")
    protected abstract fun deleteAllWordsetsInTransaction()

    @Insert
    protected abstract fun insertWordsetsInTransaction(wordSets: List<WordSetUserEntity>)

    /**
     * If the insert throws, the delete rolls back with it and the earlier list stays.
     */
    @Transaction
    protected open fun replaceAllWordsets(wordSets: List<WordSetUserEntity>) {
        // The delete must come first, or it would also remove the rows just inserted.
        deleteAllWordsetsInTransaction()
        insertWordsetsInTransaction(wordSets)
    }
}
