/*
 * Creates the LeoMigratableDatabase from an Android Context through
 * DatabaseModule.provideMigratableDatabase. This is the database type consumed by the jungle book
 * page, book word and content item DAO factories.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.modules.core.database.LeoMigratableDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMigratableDatabaseFactory implements Factory<LeoMigratableDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideMigratableDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LeoMigratableDatabase get() {
        // The Context comes from its own provider on every call and no instance is kept here.
        // Whether a single database is shared therefore depends on scoping applied outside this
        // factory.
        return provideMigratableDatabase(module, contextProvider.get());
    }

    public static DatabaseModule_ProvideMigratableDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideMigratableDatabaseFactory(module, contextProvider);
    }

    public static LeoMigratableDatabase provideMigratableDatabase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideMigratableDatabase(context));
    }
}
