/*
 * Room DAO that writes the study widget statistics row with replace-on-conflict and observes the
 * first stored row as a Flow that emits null while the table is empty.
 */
package com.quavolio.next.data.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.next.data.source.database.entity.StudyWidgetStatisticsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StudyWidgetStatisticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statistics: StudyWidgetStatisticsEntity)

    @Query("SELECT * FROM study_widget_statistics LIMIT 1")
    fun observeStatistics(): Flow<StudyWidgetStatisticsEntity?>
}
