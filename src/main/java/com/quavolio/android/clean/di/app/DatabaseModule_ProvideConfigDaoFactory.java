/*
 * Builds the ConfigDao binding. get() asks the LeoDatabase provider for a database, then the
 * static provideConfigDao passes it to the DatabaseModule method of the same name and null-checks
 * the result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.config.data.database.ConfigDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideConfigDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ConfigDao get() {
        // The database is fetched only when a ConfigDao is requested, not when the factory is
        // constructed.
        return provideConfigDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideConfigDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideConfigDaoFactory(module, databaseProvider);
    }

    public static ConfigDao provideConfigDao(DatabaseModule instance, LeoDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigDao(database));
    }
}
