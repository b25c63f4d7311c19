package com.quavolio.modules.features.wordset.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupWithWordsEntity
import io.reactivex.Single

@Dao
abstract class WordGroupWithWordsEntityDao {
    /** Groups in the order they were stored, starting after the group with [afterLocalId]. */
    @Transaction
    @Query("SELECT * FROM groups WHERE localId > :afterLocalId ORDER BY localId LIMIT :limit")
    abstract fun getGroupsWithWords(afterLocalId: Long, limit: Int): Single<List<WordGroupWithWordsEntity>>
}
