/*
 * Produces WordSetUserEntityDao by passing the provided LeoDatabase to
 * DatabaseModule.provideUserWordSetEntityDao. Building the factory through create() or the
 * constructor only stores the two dependencies.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideUserWordSetEntityDaoFactory implements Factory<WordSetUserEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideUserWordSetEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordSetUserEntityDao get() {
        // The database is retrieved on each request, just before the module is asked for the DAO.
        return provideUserWordSetEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideUserWordSetEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideUserWordSetEntityDaoFactory(module, databaseProvider);
    }

    public static WordSetUserEntityDao provideUserWordSetEntityDao(DatabaseModule instance, LeoDatabase database) {
        // Dagger's check throws if the module returns null, so a WordSetUserEntityDao injected
        // through this path is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserWordSetEntityDao(database));
    }
}
