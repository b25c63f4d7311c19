/*
 * Builds JungleBookWordEntityDao against a LeoMigratableDatabase. get() pulls that database from
 * its provider and passes it to DatabaseModule.provideJungleBookWordDao, and the static helper
 * rejects a null result. The book page, book word and content item DAOs all come from this same
 * migratable database type.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoMigratableDatabase;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideJungleBookWordDaoFactory implements Factory<JungleBookWordEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider;

    public DatabaseModule_ProvideJungleBookWordDaoFactory(DatabaseModule module, Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider) {
        this.module = module;
        this.leoMigratableDatabaseProvider = leoMigratableDatabaseProvider;
    }

    @Override
    public JungleBookWordEntityDao get() {
        // Because the provider is asked on every request, this factory never holds a database
        // reference of its own.
        return provideJungleBookWordDao(module, leoMigratableDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideJungleBookWordDaoFactory create(DatabaseModule module, Provider<LeoMigratableDatabase> leoMigratableDatabaseProvider) {
        return new DatabaseModule_ProvideJungleBookWordDaoFactory(module, leoMigratableDatabaseProvider);
    }

    public static JungleBookWordEntityDao provideJungleBookWordDao(DatabaseModule instance, LeoMigratableDatabase leoMigratableDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.provideJungleBookWordDao(leoMigratableDatabase));
    }
}
