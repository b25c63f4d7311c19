/*
 * Implements Dagger's Factory for WordRemoteKeyDao: get() takes the database from its provider and
 * passes it, with the module, to the static method. That method calls
 * DatabaseModule.provideWordRemoteKeyDao and checks the result for null.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordRemoteKeyDaoFactory implements Factory<WordRemoteKeyDao> {
    /**
     * The module instance is held because DatabaseModule is a plain class, so its
     * provideWordRemoteKeyDao method needs an instance to be called on.
     */
    private final DatabaseModule module;
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvideWordRemoteKeyDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public WordRemoteKeyDao get() {
        return provideWordRemoteKeyDao(module, leoNextDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideWordRemoteKeyDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvideWordRemoteKeyDaoFactory(module, leoNextDatabaseProvider);
    }

    public static WordRemoteKeyDao provideWordRemoteKeyDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.provideWordRemoteKeyDao(leoNextDatabase));
    }
}
