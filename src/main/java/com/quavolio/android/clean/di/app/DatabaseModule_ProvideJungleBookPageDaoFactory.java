/*
 * Supplies JungleBookPageEntityDao from a LeoMigratableDatabase, unlike the word set factories,
 * which use LeoDatabase. get() draws the migratable database from its provider and passes it to
 * DatabaseModule.provideJungleBookPageDao, and the checked, non-null result is returned.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoMigratableDatabase;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideJungleBookPageDaoFactory implements Factory<JungleBookPageEntityDao> {
    private final DatabaseModule module;
    /**
     * The provider is typed to LeoMigratableDatabase to match the module method's parameter.
     * Switching it to a LeoDatabase provider would not compile unless that method changed too.
     */
    private final Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider;

    public DatabaseModule_ProvideJungleBookPageDaoFactory(DatabaseModule module, Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider) {
        this.module = module;
        this.leoMigratableDatabaseProvider = leoMigratableDatabaseProvider;
    }

    @Override
    public JungleBookPageEntityDao get() {
        return provideJungleBookPageDao(module, leoMigratableDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideJungleBookPageDaoFactory create(DatabaseModule module, Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider) {
        return new DatabaseModule_ProvideJungleBookPageDaoFactory(module, leoMigratableDatabaseProvider);
    }

    public static JungleBookPageEntityDao provideJungleBookPageDao(DatabaseModule instance, LeoMigratableDatabase leoMigratableDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.provideJungleBookPageDao(leoMigratableDatabase));
    }
}
