/*
 * Turns an Android Context into a LeoDatabase by calling DatabaseModule.provideDatabase.
 * LeoDatabase is the type consumed by the DAO factories that take a LeoDatabase provider.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.modules.core.database.LeoDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<LeoDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LeoDatabase get() {
        // Each call re-runs provideDatabase with the Context the provider returns. This factory
        // caches nothing, so any single shared database must come from scoping applied outside it.
        return provideDatabase(module, contextProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static LeoDatabase provideDatabase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
    }
}
