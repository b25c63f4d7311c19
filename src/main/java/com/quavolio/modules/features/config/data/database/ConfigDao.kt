/*
 * Room access for the single stored config row, used as a Completable write and a Maybe read.
 */
package com.quavolio.modules.features.config.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavolio.modules.features.config.data.database.dto.ConfigEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
abstract class ConfigDao {
    /**
     * Replace on conflict lets a row with an existing config_id overwrite the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveConfig(config: ConfigEntity): Completable

    /**
     * The Maybe completes empty when the table has no row, which lets the repository fall back.
     */
    @Query("SELECT * FROM miltilingual_config LIMIT 1")
    abstract fun getConfig(): Maybe<ConfigEntity>
}
