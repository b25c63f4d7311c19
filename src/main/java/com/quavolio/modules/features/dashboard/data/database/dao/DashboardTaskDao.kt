/*
 * Room access to taskTable through RxJava types, so callers choose the thread; rows are written,
 * read all together or one at a time, and wiped.
 */
package com.quavolio.modules.features.dashboard.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.dashboard.data.database.entity.DashboardTaskEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class DashboardTaskDao {
    /**
     * A row whose id already exists is overwritten, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveDashboardTasks(taskList: List<DashboardTaskEntity>): Completable

    @Query("SELECT * FROM taskTable")
    abstract fun getDashboardTasks(): Single<List<DashboardTaskEntity>>

    @Query("SELECT * FROM taskTable WHERE id = :id")
    abstract fun getDashboardTaskById(id: Int): Maybe<DashboardTaskEntity>

    /**
     * Exact SQL match on the stored string; the Maybe is empty when no row matches.
     */
    @Query("SELECT * FROM taskTable WHERE type = :type")
    abstract fun getDashboardTaskByType(type: String): Maybe<DashboardTaskEntity>

    @Query("DELETE FROM taskTable")
    abstract fun clearDashboardTasks(): Completable
}
