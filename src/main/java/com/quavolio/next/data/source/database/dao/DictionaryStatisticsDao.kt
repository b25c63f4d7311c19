/*
 * Room DAO that writes the dictionary statistics row with replace-on-conflict and observes the
 * first stored row as a Flow that emits null while the table is empty.
 */
package com.quavolio.next.data.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.next.data.source.database.entity.DictionaryStatisticsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DictionaryStatisticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statistics: DictionaryStatisticsEntity)

    @Query("SELECT * FROM dictionary_statistics LIMIT 1")
    fun observeStatistics(): Flow<DictionaryStatisticsEntity?>
}
