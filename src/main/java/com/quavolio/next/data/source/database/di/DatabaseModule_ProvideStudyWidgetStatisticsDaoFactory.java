/*
 * Implements Dagger's Factory for StudyWidgetStatisticsDao: get() obtains the database from the
 * held provider and forwards it, with the module instance, to the static method. That method calls
 * DatabaseModule.provideStudyWidgetStatisticsDao and returns the DAO after a null check.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideStudyWidgetStatisticsDaoFactory implements Factory<StudyWidgetStatisticsDao> {
    private final DatabaseModule module;
    /**
     * The database comes through a provider rather than as a value, so it is resolved at each
     * get() instead of when the factory is made.
     */
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvideStudyWidgetStatisticsDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public StudyWidgetStatisticsDao get() {
        return provideStudyWidgetStatisticsDao(module, leoNextDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideStudyWidgetStatisticsDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvideStudyWidgetStatisticsDaoFactory(module, leoNextDatabaseProvider);
    }

    public static StudyWidgetStatisticsDao provideStudyWidgetStatisticsDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideStudyWidgetStatisticsDao(leoNextDatabase));
    }
}
