/*
 * Provides WordEntityDao from the LeoDatabase through DatabaseModule.provideWordEntityDao. Besides
 * direct injection, this DAO type is one of the inputs the word database source factory requests.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordEntityDaoFactory implements Factory<WordEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideWordEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordEntityDao get() {
        // The provider is read on every call, so this factory keeps no database or DAO between
        // requests.
        return provideWordEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideWordEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideWordEntityDaoFactory(module, databaseProvider);
    }

    public static WordEntityDao provideWordEntityDao(DatabaseModule instance, LeoDatabase database) {
        // Dagger's check turns a null result from the module into an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideWordEntityDao(database));
    }
}
