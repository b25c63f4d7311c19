/*
 * Produces the DashboardTaskDao through DatabaseModule.provideDashboardDao, using the LeoDatabase
 * taken from the provider on each get(). The create() method and the public constructor only store
 * the module and the provider, so nothing reads the database until get() runs.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDashboardDaoFactory implements Factory<DashboardTaskDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideDashboardDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DashboardTaskDao get() {
        return provideDashboardDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideDashboardDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideDashboardDaoFactory(module, databaseProvider);
    }

    public static DashboardTaskDao provideDashboardDao(DatabaseModule instance, LeoDatabase database) {
        // If the module returns null, Dagger's precondition check throws a NullPointerException,
        // so a null DAO never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideDashboardDao(database));
    }
}
