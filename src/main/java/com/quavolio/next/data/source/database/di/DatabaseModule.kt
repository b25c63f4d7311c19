/*
 * Builds the app's Room database from a Context and hands out its DAOs through Dagger. Each DAO
 * method takes the database as a parameter, so Dagger creates the database first and passes that
 * one instance to every DAO method. All methods are @Singleton, so within one component the
 * database and each DAO are created at most once and then reused.
 */
package com.quavolio.next.data.source.database.di

import android.content.Context
import androidx.room.Room
import com.quavolio.next.data.source.database.LeoNextDatabase
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao
import com.quavolio.next.data.source.database.dao.HouseDao
import com.quavolio.next.data.source.database.dao.PaywallDao
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao
import com.quavolio.next.data.source.database.dao.WordDao
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDictionaryStatisticsDao(leoNextDatabase: LeoNextDatabase): DictionaryStatisticsDao =
        leoNextDatabase.statistics()

    @Provides
    @Singleton
    fun provideHouseDao(leoNextDatabase: LeoNextDatabase): HouseDao =
        leoNextDatabase.house()

    /**
     * The string is the database file name on the device; renaming it makes Room open a separate,
     * empty file instead of the existing data. build() does not open the file, and Room opens it
     * when it is first used.
     */
    @Provides
    @Singleton
    fun provideLeoNextDataBase(context: Context): LeoNextDatabase =
        Room.databaseBuilder(context, LeoNextDatabase::class.java, "leo_next_database").build()

    @Provides
    @Singleton
    fun providePaywallDao(leoNextDatabase: LeoNextDatabase): PaywallDao =
        leoNextDatabase.paywall()

    @Provides
    @Singleton
    fun provideStudyWidgetStatisticsDao(leoNextDatabase: LeoNextDatabase): StudyWidgetStatisticsDao =
        leoNextDatabase.studyWidgetStatistics()

    @Provides
    @Singleton
    fun provideWordDao(leoNextDatabase: LeoNextDatabase): WordDao =
        leoNextDatabase.words()

    @Provides
    @Singleton
    fun provideWordRemoteKeyDao(leoNextDatabase: LeoNextDatabase): WordRemoteKeyDao =
        leoNextDatabase.wordsRemoteKey()

    @Provides
    @Singleton
    fun provideWordTrainingSelectionDao(leoNextDatabase: LeoNextDatabase): WordTrainingSelectionDao =
        leoNextDatabase.wordTrainingSelection()
}
