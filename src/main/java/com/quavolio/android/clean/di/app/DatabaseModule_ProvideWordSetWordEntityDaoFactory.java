/*
 * Produces WordSetWordEntityDao. get() takes the LeoDatabase from its provider and calls
 * DatabaseModule.provideWordSetWordEntityDao through the static helper, which throws through
 * Dagger's check if the module returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordSetWordEntityDaoFactory implements Factory<WordSetWordEntityDao> {
    private final DatabaseModule module;
    /**
     * The provider is kept unresolved, so the database is requested only when a
     * WordSetWordEntityDao is asked for.
     */
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideWordSetWordEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordSetWordEntityDao get() {
        return provideWordSetWordEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideWordSetWordEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideWordSetWordEntityDaoFactory(module, databaseProvider);
    }

    public static WordSetWordEntityDao provideWordSetWordEntityDao(DatabaseModule instance, LeoDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideWordSetWordEntityDao(database));
    }
}
