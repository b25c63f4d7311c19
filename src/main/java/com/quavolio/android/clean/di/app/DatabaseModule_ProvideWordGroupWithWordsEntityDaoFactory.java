/*
 * Resolves WordGroupWithWordsEntityDao by asking the LeoDatabase provider for a database and
 * delegating to DatabaseModule.provideWordGroupWithWordsEntityDao. Of the three DAO arguments the
 * word database source factory resolves, this DAO is the first.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordGroupWithWordsEntityDaoFactory implements Factory<WordGroupWithWordsEntityDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideWordGroupWithWordsEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordGroupWithWordsEntityDao get() {
        // Each request re-runs the provider and the module method; the factory has no field for a
        // cached DAO.
        return provideWordGroupWithWordsEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideWordGroupWithWordsEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideWordGroupWithWordsEntityDaoFactory(module, databaseProvider);
    }

    public static WordGroupWithWordsEntityDao provideWordGroupWithWordsEntityDao(DatabaseModule instance, LeoDatabase database) {
        // Dagger's null check throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideWordGroupWithWordsEntityDao(database));
    }
}
