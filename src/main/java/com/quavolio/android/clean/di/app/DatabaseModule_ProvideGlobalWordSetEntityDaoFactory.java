/*
 * Provides WordSetGlobalEntityDao for injection. The factory holds only the module and a
 * LeoDatabase provider, and get() combines them through the static provideGlobalWordSetEntityDao.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideGlobalWordSetEntityDaoFactory implements Factory<WordSetGlobalEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideGlobalWordSetEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordSetGlobalEntityDao get() {
        // The provider is queried first, so any exception raised while getting the database comes
        // out of this call before the module method runs.
        return provideGlobalWordSetEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideGlobalWordSetEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideGlobalWordSetEntityDaoFactory(module, databaseProvider);
    }

    public static WordSetGlobalEntityDao provideGlobalWordSetEntityDao(DatabaseModule instance, LeoDatabase database) {
        // Dagger's check turns a null DAO from the module into an immediate exception.
        return Preconditions.checkNotNullFromProvides(instance.provideGlobalWordSetEntityDao(database));
    }
}
