/*
 * Implements Dagger's Factory for WordDao: get() resolves the database through its provider, then
 * the static method calls DatabaseModule.provideWordDao with it and rejects a null result.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.WordDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordDaoFactory implements Factory<WordDao> {
    private final DatabaseModule module;
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvideWordDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public WordDao get() {
        return provideWordDao(module, leoNextDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideWordDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvideWordDaoFactory(module, leoNextDatabaseProvider);
    }

    /**
     * Public and static, so code that already holds the module and the database can get the DAO
     * without a factory or provider; it applies the same null check as get().
     */
    public static WordDao provideWordDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.provideWordDao(leoNextDatabase));
    }
}
