/*
 * Room DAO for jungle_studied_material whose calls return RxJava sources, so the SQL runs on
 * subscription. Both reads take the row with the largest lastViewedTime, one of them limited to a
 * content id, and complete empty when no row matches. Inserts replace a conflicting row.
 */
package com.quavolio.modules.features.jungle_text.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.jungle_text.data.datasource.JungleStudiedMaterialEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The jungle material the user viewed last (table jungle_studied_material of LeoDatabase).
 */
@Dao
abstract class JungleStudiedMaterialEntityDao {

    @Query("SELECT * FROM jungle_studied_material WHERE content_id = :contentId ORDER BY lastViewedTime DESC LIMIT 1")
    abstract fun getLastMaterialByContentId(contentId: Long): Maybe<JungleStudiedMaterialEntity>

    @Query("SELECT * FROM jungle_studied_material ORDER BY lastViewedTime DESC LIMIT 1")
    abstract fun getLastViewedMaterial(): Maybe<JungleStudiedMaterialEntity>

    @Query("DELETE FROM jungle_studied_material")
    abstract fun delete(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJungleStudiedMaterialEntity(entity: JungleStudiedMaterialEntity): Completable

    /**
     * Changes only the video position, on every row with that content id. lastViewedTime stays as
     * it is, so the row the reads pick does not change. The Single carries the count of changed
     * rows, which is 0 when none matched.
     */
    @Query("UPDATE jungle_studied_material SET currentVideoTimeStamp = :currentVideoTimeStamp WHERE content_id = :contentId")
    abstract fun updateLastViewedMaterial(contentId: Long, currentVideoTimeStamp: Long): Single<Int>
}
