/*
 * Resolves DictionaryStatEntityDao by taking a LeoDatabase from the injected provider and
 * delegating to DatabaseModule.provideDictionaryStatEntityDao. The static overload can be called
 * directly when the database is already at hand.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDictionaryStatEntityDaoFactory implements Factory<DictionaryStatEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideDictionaryStatEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DictionaryStatEntityDao get() {
        // The factory keeps no result. Every get() asks the provider again and calls the module
        // method again.
        return provideDictionaryStatEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideDictionaryStatEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideDictionaryStatEntityDaoFactory(module, databaseProvider);
    }

    public static DictionaryStatEntityDao provideDictionaryStatEntityDao(DatabaseModule instance, LeoDatabase database) {
        // A null return from the module is rejected here by Dagger's null check.
        return Preconditions.checkNotNullFromProvides(instance.provideDictionaryStatEntityDao(database));
    }
}
