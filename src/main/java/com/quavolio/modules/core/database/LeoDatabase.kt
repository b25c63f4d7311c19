/*
 * Abstract Room database whose accessors each hand out one DAO: user and global word sets,
 * dictionary statistics, words, word groups, groups with their words, training statistics, config,
 * dashboard tasks, word-set words, their paging remote keys, and studied jungle materials. Only
 * the accessors are declared here; the concrete subclass supplies each DAO.
 */
package com.quavolio.modules.core.database

import androidx.room.RoomDatabase
import com.quavolio.modules.features.config.data.database.ConfigDao
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao

/**
 * The app's Room database (schema version 21); the tables and their DAOs are in LeoDatabase_Impl.
 */
abstract class LeoDatabase : RoomDatabase() {
    abstract fun userWordSetEntityDao(): WordSetUserEntityDao
    abstract fun globalWordSetEntityDao(): WordSetGlobalEntityDao
    /**
     * Named dictionaryStat, without the Dao suffix the other accessors use; it still returns
     * DictionaryStatEntityDao.
     */
    abstract fun dictionaryStat(): DictionaryStatEntityDao
    abstract fun wordEntityDao(): WordEntityDao
    abstract fun wordGroupEntityDao(): WordGroupEntityDao
    abstract fun wordGroupWithWordsEntityDao(): WordGroupWithWordsEntityDao
    /**
     * The method is called wordTrainingEntityDao, but it returns WordTrainingStatDao.
     */
    abstract fun wordTrainingEntityDao(): WordTrainingStatDao
    abstract fun configDao(): ConfigDao
    abstract fun dashboardTaskDao(): DashboardTaskDao
    abstract fun wordSetWordEntityDao(): WordSetWordEntityDao
    /**
     * Remote keys for paging the word-set words, a separate DAO from wordSetWordEntityDao above.
     */
    abstract fun wordSetWordRemoteKeyDao(): WordSetWordsRemoteKeyDao
    /**
     * The only accessor with a get prefix. Studied jungle materials live here, while jungle book
     * pages, book words and content items sit in LeoMigratableDatabase.
     */
    abstract fun getJungleStudiedMaterialEntityDao(): JungleStudiedMaterialEntityDao
}
