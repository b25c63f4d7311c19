/*
 * Implements Dagger's Factory for DictionaryStatisticsDao by delegating to DatabaseModule. get()
 * takes the database from the held provider and forwards it, with the module, to the static
 * method, which calls the module and checks the result. create() is how the factory is built, and
 * the static method serves callers that already hold the database.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDictionaryStatisticsDaoFactory implements Factory<DictionaryStatisticsDao> {
    private final DatabaseModule module;
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvideDictionaryStatisticsDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public DictionaryStatisticsDao get() {
        return provideDictionaryStatisticsDao(module, leoNextDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideDictionaryStatisticsDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvideDictionaryStatisticsDaoFactory(module, leoNextDatabaseProvider);
    }

    public static DictionaryStatisticsDao provideDictionaryStatisticsDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        // Throws NullPointerException if the module returns null, since this binding is not marked
        // nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideDictionaryStatisticsDao(leoNextDatabase));
    }
}
