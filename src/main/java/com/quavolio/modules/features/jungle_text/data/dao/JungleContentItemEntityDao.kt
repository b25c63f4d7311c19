/*
 * Declares Room access to downloaded content items, each scoped by the user who created it and by
 * target language. Every query keeps rows whose target_language equals the argument or is NULL.
 * Items without a language therefore appear for any language, while a null argument matches only
 * NULL-language rows. Title searches wrap the query in % wildcards, so an empty query matches
 * every title. Paging variants add LIMIT and OFFSET, and level variants narrow the result further.
 */
package com.quavolio.modules.features.jungle_text.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Downloaded jungle content items of LeoMigratableDatabase (table jungle_content_item).
 */
@Dao
abstract class JungleContentItemEntityDao {

    /**
     * When keys conflict, the existing rows are replaced, so storing an item again overwrites it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addContentItems(items: List<JungleContentItemEntity>): Completable

    /**
     * Finds the row by the entity's primary key and rewrites all of its columns.
     */
    @Update
    abstract fun updateContentItemLearningMaterialStatus(contentItem: JungleContentItemEntity): Completable

    /**
     * Uses the same user and language filter as the searches but ignores title and level.
     */
    @Query("SELECT COUNT(*) FROM jungle_content_item WHERE (user_created_id = :userId) AND (target_language = :targetLanguage OR target_language IS NULL)")
    abstract fun getTotalContentItemsCount(userId: Int, targetLanguage: String?): Single<Long>

    /**
     * SQLite LIKE ignores ASCII case, and any % or _ inside query also acts as a wildcard.
     */
    @Query("SELECT * FROM jungle_content_item WHERE (title LIKE '%' || :query || '%') AND (user_created_id = :userId) AND (target_language = :targetLanguage OR target_language IS NULL)")
    abstract fun getAllContentItemsContainsSearchQuery(query: String, userId: Int, targetLanguage: String?): Single<List<JungleContentItemEntity>>

    /**
     * Completes empty, not with an error, when no row matches.
     */
    @Query("SELECT * FROM jungle_content_item WHERE network_id = :networkId AND user_created_id = :userId AND (target_language = :targetLanguage OR target_language IS NULL)")
    abstract fun getContentItemByNetworkId(networkId: Int, userId: Int, targetLanguage: String?): Maybe<JungleContentItemEntity>

    /**
     * With limit 20 and offset 40, this returns rows 41 to 60. There is no ORDER BY, so rows come
     * in the order SQLite returns them.
     */
    @Query("SELECT * FROM jungle_content_item WHERE (user_created_id = :userId) AND (title LIKE '%' || :query || '%' ) AND (target_language = :targetLanguage OR target_language IS NULL) LIMIT :limit OFFSET :offset")
    abstract fun getContentItemsWithOffsetAndLimit(query: String, offset: Int, limit: Int, userId: Int, targetLanguage: String?): Single<List<JungleContentItemEntity>>

    /**
     * Same paging as the overload above, restricted to one level.
     */
    @Query("SELECT * FROM jungle_content_item WHERE level = :level AND (title LIKE '%' || :query || '%' ) AND (user_created_id = :userId) AND (target_language = :targetLanguage OR target_language IS NULL) LIMIT :limit OFFSET :offset")
    abstract fun getContentItemsWithOffsetAndLimit(query: String, level: Int, offset: Int, limit: Int, userId: Int, targetLanguage: String?): Single<List<JungleContentItemEntity>>

    @Query("SELECT * FROM jungle_content_item WHERE title LIKE '%' || :query || '%' AND level = :level AND (user_created_id = :userId) AND (target_language = :targetLanguage OR target_language IS NULL)")
    abstract fun getAllContentItemsContainsSearchQueryWithLevel(level: Int, query: String, userId: Int, targetLanguage: String?): Single<List<JungleContentItemEntity>>

    /**
     * Emits the number of deleted rows, which is 0 when nothing matched.
     */
    @Query("DELETE FROM  jungle_content_item WHERE network_id = :networkId AND (user_created_id = :userId) AND (target_language = :targetLanguage OR target_language IS NULL)")
    abstract fun deleteContentItemByNetworkId(networkId: Int, userId: Int, targetLanguage: String?): Single<Int>
}
