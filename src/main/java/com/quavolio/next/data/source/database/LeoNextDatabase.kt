/*
 * Declares the Room database that holds seven entity tables at schema version 6, with one abstract
 * DAO accessor per table group. Room supplies the body of each accessor, and the matching DAO
 * implementations receive this database as their RoomDatabase.
 */
package com.quavolio.next.data.source.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao
import com.quavolio.next.data.source.database.dao.HouseDao
import com.quavolio.next.data.source.database.dao.PaywallDao
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao
import com.quavolio.next.data.source.database.dao.WordDao
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao
import com.quavolio.next.data.source.database.entity.DictionaryStatisticsEntity
import com.quavolio.next.data.source.database.entity.HouseEntity
import com.quavolio.next.data.source.database.entity.PaywallEntity
import com.quavolio.next.data.source.database.entity.StudyWidgetStatisticsEntity
import com.quavolio.next.data.source.database.entity.WordEntity
import com.quavolio.next.data.source.database.entity.WordRemoteKeyEntity
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity

/**
 * Room checks the schema stored on disk against this version when it opens the database. Changing
 * any listed entity's columns therefore also means raising the version.
 */
@Database(
    entities = [
        WordEntity::class,
        WordRemoteKeyEntity::class,
        WordTrainingSelectionEntity::class,
        DictionaryStatisticsEntity::class,
        StudyWidgetStatisticsEntity::class,
        HouseEntity::class,
        PaywallEntity::class,
    ],
    version = 6
)
abstract class LeoNextDatabase : RoomDatabase() {
    /**
     * WordDao and WordRemoteKeyDao declare no queries, so the objects these two accessors return
     * offer no database operations.
     */
    abstract fun words(): WordDao
    abstract fun wordsRemoteKey(): WordRemoteKeyDao
    abstract fun statistics(): DictionaryStatisticsDao
    /**
     * Gives the DAO for the word_training_selection table, which caches words together with their
     * selection status.
     */
    abstract fun wordTrainingSelection(): WordTrainingSelectionDao
    abstract fun studyWidgetStatistics(): StudyWidgetStatisticsDao
    abstract fun house(): HouseDao
    abstract fun paywall(): PaywallDao
}
