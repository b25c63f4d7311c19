/*
 * Implements Dagger's Factory for HouseDao: get() resolves the database through its provider and
 * passes it, with the module, to the static method, which calls DatabaseModule.provideHouseDao and
 * rejects a null result.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.HouseDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideHouseDaoFactory implements Factory<HouseDao> {
    private final DatabaseModule module;
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvideHouseDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public HouseDao get() {
        // No result is stored here: every get() asks the provider again and calls the module
        // method again, so this class alone does not make the DAO a single instance.
        return provideHouseDao(module, leoNextDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideHouseDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvideHouseDaoFactory(module, leoNextDatabaseProvider);
    }

    public static HouseDao provideHouseDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.provideHouseDao(leoNextDatabase));
    }
}
