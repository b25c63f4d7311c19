/*
 * Implements Dagger's Factory for PaywallDao: get() reads the database from its provider and
 * passes it, with the module, to the static method, which calls DatabaseModule.providePaywallDao.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.PaywallDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePaywallDaoFactory implements Factory<PaywallDao> {
    private final DatabaseModule module;
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvidePaywallDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public PaywallDao get() {
        return providePaywallDao(module, leoNextDatabaseProvider.get());
    }

    /**
     * create() only stores its two arguments, and the provider is not queried until get(), so
     * building the factory does not build the database.
     */
    public static DatabaseModule_ProvidePaywallDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvidePaywallDaoFactory(module, leoNextDatabaseProvider);
    }

    public static PaywallDao providePaywallDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        // A null from the module ends in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePaywallDao(leoNextDatabase));
    }
}
