/*
 * Declares the Room queries for the groups table: insert or replace a group, find one by
 * groupName, set its word count by name, or clear every group. The lookup returns a Maybe, which
 * completes without a value when no group has that name.
 */
package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
abstract class WordGroupEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGroup(group: WordGroupEntity): Completable

    @Query("SELECT * FROM groups WHERE groupName = :groupName LIMIT 1")
    abstract fun getGroupByName(groupName: String): Maybe<WordGroupEntity>

    @Query("UPDATE groups SET groupWordsCount = :groupWordsCount WHERE groupName = :groupName")
    abstract fun updateGroupWordsCount(groupName: String, groupWordsCount: Int): Completable

    @Query("DELETE FROM groups")
    abstract fun deleteAllGroups(): Completable
}
