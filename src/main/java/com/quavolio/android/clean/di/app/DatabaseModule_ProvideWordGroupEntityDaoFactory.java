/*
 * Supplies WordGroupEntityDao by passing the provider's LeoDatabase to
 * DatabaseModule.provideWordGroupEntityDao and null-checking the result. The same DAO type is also
 * a parameter of the word database source factory.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordGroupEntityDaoFactory implements Factory<WordGroupEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideWordGroupEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordGroupEntityDao get() {
        // Nothing is created until this call, when the database is fetched and the module method
        // runs.
        return provideWordGroupEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideWordGroupEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideWordGroupEntityDaoFactory(module, databaseProvider);
    }

    public static WordGroupEntityDao provideWordGroupEntityDao(DatabaseModule instance, LeoDatabase database) {
        // A null DAO from the module makes Dagger throw here.
        return Preconditions.checkNotNullFromProvides(instance.provideWordGroupEntityDao(database));
    }
}
