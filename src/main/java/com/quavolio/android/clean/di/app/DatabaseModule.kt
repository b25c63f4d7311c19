/*
 * Declares how the app's two Room databases and their DAOs enter the dependency graph.
 * provideDatabase and provideMigratableDatabase each build a database from the injected Context
 * under a fixed file name, and every DAO method takes one of those databases and returns the
 * accessor it exposes. All methods are @Singleton, so within a component each database and DAO is
 * created once and shared; the word database source is assembled from the main database plus three
 * of its DAOs.
 */
package com.quavolio.android.clean.di.app

import android.content.Context
import androidx.room.Room
import com.quavolio.modules.core.database.LeoDatabase
import com.quavolio.modules.core.database.LeoMigratableDatabase
import com.quavolio.modules.features.config.data.database.ConfigDao
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao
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
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource
import com.quavolio.modules.features.wordset.data.datasource.WordDatabaseSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    /**
     * Jungle studied materials come from the main LeoDatabase, while the other jungle DAOs below
     * come from LeoMigratableDatabase; moving one between databases means changing both the
     * parameter type and the accessor.
     */
    @Provides
    @Singleton
    fun getJungleStudiedMaterialEntityDao(database: LeoDatabase): JungleStudiedMaterialEntityDao =
        database.getJungleStudiedMaterialEntityDao()

    @Provides
    @Singleton
    fun provideConfigDao(database: LeoDatabase): ConfigDao =
        database.configDao()

    @Provides
    @Singleton
    fun provideDashboardDao(database: LeoDatabase): DashboardTaskDao =
        database.dashboardTaskDao()

    /**
     * The file name leo_database picks the on-disk file Room opens, so changing it would leave
     * existing data in the old file unread. Room opens the file on first use, not when build()
     * returns.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): LeoDatabase =
        Room.databaseBuilder(context, LeoDatabase::class.java, "leo_database").build()

    @Provides
    @Singleton
    fun provideDictionaryStatEntityDao(database: LeoDatabase): DictionaryStatEntityDao =
        database.dictionaryStat()

    @Provides
    @Singleton
    fun provideGlobalWordSetEntityDao(database: LeoDatabase): WordSetGlobalEntityDao =
        database.globalWordSetEntityDao()

    /**
     * These three DAOs depend on LeoMigratableDatabase, so requesting any of them builds that
     * second database, once as a singleton, if it does not exist yet.
     */
    @Provides
    @Singleton
    fun provideJungleBookPageDao(leoMigratableDatabase: LeoMigratableDatabase): JungleBookPageEntityDao =
        leoMigratableDatabase.jungleBookPageEntityDao()

    @Provides
    @Singleton
    fun provideJungleBookWordDao(leoMigratableDatabase: LeoMigratableDatabase): JungleBookWordEntityDao =
        leoMigratableDatabase.jungleBookWordEntityDao()

    @Provides
    @Singleton
    fun provideJungleContentItemEntityDao(leoMigratableDatabase: LeoMigratableDatabase): JungleContentItemEntityDao =
        leoMigratableDatabase.jungleContentItemEntityDao()

    /**
     * Uses its own file, leo_migratable_database, so its tables are stored separately from
     * leo_database.
     */
    @Provides
    @Singleton
    fun provideMigratableDatabase(context: Context): LeoMigratableDatabase =
        Room.databaseBuilder(context, LeoMigratableDatabase::class.java, "leo_migratable_database").build()

    @Provides
    @Singleton
    fun provideUserWordSetEntityDao(database: LeoDatabase): WordSetUserEntityDao =
        database.userWordSetEntityDao()

    /**
     * The three DAO parameters are provided in this module from the same LeoDatabase, so
     * WordDatabaseSource receives that database together with accessors into it; Dagger resolves
     * them before calling this method.
     */
    @Provides
    @Singleton
    fun provideWordDatabaseSource(database: LeoDatabase, wordGroupWithWordsEntityDao: WordGroupWithWordsEntityDao, wordGroupEntityDao: WordGroupEntityDao, wordEntityDao: WordEntityDao): IWordDatabaseSource =
        WordDatabaseSource(database, wordGroupWithWordsEntityDao, wordGroupEntityDao, wordEntityDao)

    @Provides
    @Singleton
    fun provideWordEntityDao(database: LeoDatabase): WordEntityDao =
        database.wordEntityDao()

    @Provides
    @Singleton
    fun provideWordGroupEntityDao(database: LeoDatabase): WordGroupEntityDao =
        database.wordGroupEntityDao()

    @Provides
    @Singleton
    fun provideWordGroupWithWordsEntityDao(database: LeoDatabase): WordGroupWithWordsEntityDao =
        database.wordGroupWithWordsEntityDao()

    @Provides
    @Singleton
    fun provideWordSetWordEntityDao(database: LeoDatabase): WordSetWordEntityDao =
        database.wordSetWordEntityDao()

    @Provides
    @Singleton
    fun provideWordSetWordRemoteKeyDao(database: LeoDatabase): WordSetWordsRemoteKeyDao =
        database.wordSetWordRemoteKeyDao()

    /**
     * Despite the method name, the returned type is WordTrainingStatDao, obtained from the
     * database's wordTrainingEntityDao accessor.
     */
    @Provides
    @Singleton
    fun provideWordTrainingEntityDao(database: LeoDatabase): WordTrainingStatDao =
        database.wordTrainingEntityDao()
}
