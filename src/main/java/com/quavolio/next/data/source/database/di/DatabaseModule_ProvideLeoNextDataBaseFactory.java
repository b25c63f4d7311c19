/*
 * Implements Dagger's Factory for LeoNextDatabase: get() takes a Context from its provider and
 * hands it, with the module, to the static method, which calls
 * DatabaseModule.provideLeoNextDataBase to build the Room database and rejects a null result.
 */
package com.quavolio.next.data.source.database.di;

import android.content.Context;
import com.quavolio.next.data.source.database.LeoNextDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideLeoNextDataBaseFactory implements Factory<LeoNextDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideLeoNextDataBaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LeoNextDatabase get() {
        // Nothing is cached here, so two get() calls run the builder twice and return two database
        // objects over the same file.
        return provideLeoNextDataBase(module, contextProvider.get());
    }

    public static DatabaseModule_ProvideLeoNextDataBaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideLeoNextDataBaseFactory(module, contextProvider);
    }

    public static LeoNextDatabase provideLeoNextDataBase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLeoNextDataBase(context));
    }
}
