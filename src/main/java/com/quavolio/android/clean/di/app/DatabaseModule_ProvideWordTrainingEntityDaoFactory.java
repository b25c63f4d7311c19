/*
 * Provides WordTrainingStatDao for injection by passing the provider's LeoDatabase to
 * DatabaseModule.provideWordTrainingEntityDao and returning its checked result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.database.LeoDatabase;
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Injection sites ask for WordTrainingStatDao. The module method's name says TrainingEntityDao,
 * but Dagger matches by the returned type.
 */
public final class DatabaseModule_ProvideWordTrainingEntityDaoFactory implements Factory<WordTrainingStatDao> {
    private final DatabaseModule module;
    private final Provider<LeoDatabase> databaseProvider;

    public DatabaseModule_ProvideWordTrainingEntityDaoFactory(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WordTrainingStatDao get() {
        // Every get() fetches the database and calls the module again; no DAO is stored.
        return provideWordTrainingEntityDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideWordTrainingEntityDaoFactory create(DatabaseModule module, Provider<LeoDatabase> databaseProvider) {
        return new DatabaseModule_ProvideWordTrainingEntityDaoFactory(module, databaseProvider);
    }

    public static WordTrainingStatDao provideWordTrainingEntityDao(DatabaseModule instance, LeoDatabase database) {
        // Dagger's check throws on a null DAO.
        return Preconditions.checkNotNullFromProvides(instance.provideWordTrainingEntityDao(database));
    }
}
