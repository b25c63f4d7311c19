/*
 * Implements Dagger's Factory for WordTrainingSelectionDao: get() pulls the database from its
 * provider and hands it, with the module, to the static method. That method calls
 * DatabaseModule.provideWordTrainingSelectionDao and returns the DAO once a null check passes.
 */
package com.quavolio.next.data.source.database.di;

import com.quavolio.next.data.source.database.LeoNextDatabase;
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideWordTrainingSelectionDaoFactory implements Factory<WordTrainingSelectionDao> {
    private final DatabaseModule module;
    private final Provider<LeoNextDatabase> leoNextDatabaseProvider;

    public DatabaseModule_ProvideWordTrainingSelectionDaoFactory(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        this.module = module;
        this.leoNextDatabaseProvider = leoNextDatabaseProvider;
    }

    @Override
    public WordTrainingSelectionDao get() {
        // Each call runs the module method anew, because the factory keeps only the module and the
        // provider and never a DAO.
        return provideWordTrainingSelectionDao(module, leoNextDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideWordTrainingSelectionDaoFactory create(DatabaseModule module, Provider<LeoNextDatabase> leoNextDatabaseProvider) {
        return new DatabaseModule_ProvideWordTrainingSelectionDaoFactory(module, leoNextDatabaseProvider);
    }

    public static WordTrainingSelectionDao provideWordTrainingSelectionDao(DatabaseModule instance, LeoNextDatabase leoNextDatabase) {
        // Throws NullPointerException on a null result, because the binding is not marked
        // nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideWordTrainingSelectionDao(leoNextDatabase));
    }
}
