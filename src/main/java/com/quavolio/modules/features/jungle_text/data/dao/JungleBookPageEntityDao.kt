/*
 * Declares the Room queries for downloaded books over three tables: pages, metadata and tags. Most
 * queries filter by content id and user, while the tag queries and the users-vote-count update
 * filter by content id alone. The @Transaction readers return a page together with its added
 * words, and the list and MAX readers return bare page rows. Inserts replace conflicting rows, and
 * the delete queries emit how many rows they removed. The two TotalCountLoaded queries compare a
 * book's row count with the largest networkPagesTotalCount stored on its rows.
 */
package com.quavolio.modules.features.jungle_text.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookMetaDataEntity
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageEntity
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageWithAddedWordsEntity
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentTagEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Pages, metadata and tags of downloaded books (LeoMigratableDatabase). A book counts as fully
 * loaded when it has as many page rows as the total page count stored on them.
 */
@Dao
abstract class JungleBookPageEntityDao {

    @Transaction
    @Query("SELECT * FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId AND pageNumber = :pageId LIMIT 1")
    abstract fun getJunglePage(contentId: Long, userId: Int, pageId: Int): Single<JungleBookPageWithAddedWordsEntity>

    /**
     * Picks the page with the largest lastViewedTime, so the page the user opened last wins.
     */
    @Transaction
    @Query("SELECT * FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId ORDER BY lastViewedTime DESC LIMIT 1")
    abstract fun getLastViewedJunglePage(contentId: Long, userId: Int): Single<JungleBookPageWithAddedWordsEntity>

    /**
     * Gives the lowest stored pageNumber, which is not page 1 when earlier pages are absent;
     * stored pages 3, 4 and 7 give 3.
     */
    @Transaction
    @Query("SELECT * FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId ORDER BY pageNumber ASC LIMIT 1")
    abstract fun getMinJunglePage(contentId: Long, userId: Int): Single<JungleBookPageWithAddedWordsEntity>

    /**
     * Completes even when no row matches this content, user and page.
     */
    @Query("UPDATE jungle_book_page SET lastViewedTime = :lastViewedTime WHERE contentId = :contentId AND userCreatedId = :userId AND pageNumber = :pageId")
    abstract fun updateLastViewedTime(contentId: Long, userId: Int, pageId: Int, lastViewedTime: Long): Completable

    /**
     * REPLACE deletes a row that conflicts on a key and inserts the new one, so storing a page
     * again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJungleBooks(pages: List<JungleBookPageEntity>): Completable

    /**
     * Rows are matched by localId, and a page whose localId matches no stored row changes nothing.
     */
    @Update
    abstract fun updateJungleBooks(pages: List<JungleBookPageEntity>): Completable

    /**
     * Yields 0 or 1 for the given book. Ten rows each storing networkPagesTotalCount 10 give 1,
     * and nine such rows give 0.
     */
    @Query("SELECT COUNT(*) FROM (SELECT contentId FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId GROUP BY contentId HAVING COUNT(*) >= MAX(networkPagesTotalCount))")
    abstract fun getCountContentIdsWhereTotalCountLoaded(contentId: Long, userId: Int): Single<Int>

    /**
     * Counts the user's other books that pass the same rule; excluding book 1, with book 2
     * complete and book 3 partial, the result is 1.
     */
    @Query("SELECT COUNT(*) FROM (SELECT contentId FROM jungle_book_page WHERE contentId != :contentId AND userCreatedId = :userId GROUP BY contentId HAVING COUNT(*) >= MAX(networkPagesTotalCount))")
    abstract fun getCountOtherContentIdsWhereTotalCountLoaded(contentId: Long, userId: Int): Single<Int>

    /**
     * Emits the number of rows deleted, 0 when that page was not stored.
     */
    @Query("DELETE FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId AND pageNumber = :pageId")
    abstract fun deleteJungleBookPageByContentIdAndPageId(contentId: Long, userId: Int, pageId: Int): Single<Int>

    @Query("DELETE FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId")
    abstract fun deleteAllJungleBooksByContentIdWithGetDeletedCount(contentId: Long, userId: Int): Single<Int>

    /**
     * Emits the list of pages carrying the given flag, each with its added words, and an empty
     * list when none match.
     */
    @Transaction
    @Query("SELECT * FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId AND isLearned = :isLearned")
    abstract fun getCountPagesWithLearningStatus(contentId: Long, userId: Int, isLearned: Boolean): Single<List<JungleBookPageWithAddedWordsEntity>>

    @Query("UPDATE jungle_book_page SET isLearned = :isLearned WHERE contentId = :contentId AND userCreatedId = :userId AND pageNumber = :pageId")
    abstract fun updateLearnedStatus(contentId: Long, userId: Int, pageId: Int, isLearned: Boolean): Completable

    @Query("SELECT * FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId ORDER BY pageNumber ASC")
    abstract fun getAllPagesByContentId(contentId: Long, userId: Int): Maybe<List<JungleBookPageEntity>>

    /**
     * MAX over no rows is NULL, so the Maybe completes empty for a book with no stored pages.
     */
    @Query("SELECT MAX(pageNumber) FROM jungle_book_page WHERE contentId = :contentId AND userCreatedId = :userId")
    abstract fun getMaxJunglePageNumWithId(contentId: Long, userId: Int): Maybe<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJungleBooksMetaData(metaData: JungleBookMetaDataEntity): Completable

    @Query("DELETE FROM jungle_book_meta_data WHERE contentId = :contentId AND userId = :userId")
    abstract fun deleteAllJungleBooksMetaData(contentId: Long, userId: Int): Single<Int>

    @Query("SELECT * FROM jungle_book_meta_data WHERE contentId = :contentId AND userId = :userId LIMIT 1")
    abstract fun getJungleContentMetaData(contentId: Long, userId: Int): Single<JungleBookMetaDataEntity>

    /**
     * No user filter here: the count is written into every user's metadata row for this content.
     */
    @Query("UPDATE jungle_book_meta_data SET usersVoteCount = :usersVoteCount WHERE contentId = :contentId")
    abstract fun updateJungleContentUsersVotesCount(contentId: Long, usersVoteCount: Int): Completable

    @Query("UPDATE jungle_book_meta_data SET userVote = :userVote WHERE contentId = :contentId AND userId = :userId")
    abstract fun updateJungleContentUserVoteStatus(contentId: Long, userId: Int, userVote: Int): Completable

    @Query("UPDATE jungle_book_meta_data SET isFavorite = :isFavorite WHERE contentId = :contentId AND userId = :userId")
    abstract fun updateJungleContentFavoriteStatus(contentId: Long, userId: Int, isFavorite: Int): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJungleBooksContentTagEntity(tag: JungleContentTagEntity): Completable

    /**
     * Tags are removed by content id alone, with no user scope.
     */
    @Query("DELETE FROM jungle_content_tag WHERE content_id = :contentId")
    abstract fun deleteAllJungleBooksTags(contentId: Long): Single<Int>

    @Query("SELECT * FROM jungle_content_tag WHERE content_id = :contentId")
    abstract fun getJungleContentTags(contentId: Long): Single<List<JungleContentTagEntity>>
}
