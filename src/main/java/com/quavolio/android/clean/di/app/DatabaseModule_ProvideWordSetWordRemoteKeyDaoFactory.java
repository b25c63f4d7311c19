/*
 * Supplies WordSetWordsRemoteKeyDao through DatabaseModule.provideWordSetWordRemoteKeyDao, reading
 * the LeoDatabase from the injected provider when the DAO is requested.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The bound type is WordSetWordsRemoteKeyDao, with Words in the plural, while the module method is
 * named provideWordSetWordRemoteKeyDao. Dagger matches injection sites by the type, not by the
 * method name.
 */
public final class DatabaseModule_ProvideWordSetWordRemoteKeyDaoFactory implements Factory<WordSetWordsRemoteKeyDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideWordSetWordRemoteKeyDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordSetWordsRemoteKeyDao get() {
        return provideWordSetWordRemoteKeyDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideWordSetWordRemoteKeyDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideWordSetWordRemoteKeyDaoFactory(module, databaseProvider);
    }

    public static WordSetWordsRemoteKeyDao provideWordSetWordRemoteKeyDao(DatabaseModule instance, LeoDatabase database) {
        // Dagger turns a null from the module into an exception instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideWordSetWordRemoteKeyDao(database));
    }
}
