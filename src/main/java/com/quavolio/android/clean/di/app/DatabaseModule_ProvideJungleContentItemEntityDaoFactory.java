/*
 * Resolves JungleContentItemEntityDao by calling DatabaseModule.provideJungleContentItemEntityDao
 * with a LeoMigratableDatabase obtained from the injected provider. The logic sits in a public
 * static method, so the same null-checked path serves both this factory's get() and any caller
 * that already has the database.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoMigratableDatabase;
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideJungleContentItemEntityDaoFactory implements Factory<JungleContentItemEntityDao> {
    private final DatabaseModule module;
    /**
     * Only this provider and the module are stored; the migratable database is not read until
     * get() is called.
     */
    private final Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider;

    public DatabaseModule_ProvideJungleContentItemEntityDaoFactory(DatabaseModule module, Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider) {
        this.module = module;
        this.leoMigratableDatabaseProvider = leoMigratableDatabaseProvider;
    }

    @Override
    public JungleContentItemEntityDao get() {
        return provideJungleContentItemEntityDao(module, leoMigratableDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideJungleContentItemEntityDaoFactory create(DatabaseModule module, Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider) {
        return new DatabaseModule_ProvideJungleContentItemEntityDaoFactory(module, leoMigratableDatabaseProvider);
    }

    public static JungleContentItemEntityDao provideJungleContentItemEntityDao(DatabaseModule instance, LeoMigratableDatabase leoMigratableDatabase) {
        // A null from the module makes Dagger throw a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleContentItemEntityDao(leoMigratableDatabase));
    }
}
