/*
 * Injection factory for the Preferences DataStore: each request takes a Context from the provider
 * and hands it to DataStoreModule, which builds the store.
 */
package com.quavolio.next.data.source.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final DataStoreModule module;
    private final Provider<Context> contextProvider;

    public DataStoreModule_ProvidePreferencesDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<Preferences> get() {
        // Nothing is cached here: every call builds a fresh Preferences store through the module,
        // and the Context is looked up again.
        return providePreferencesDataStore(module, contextProvider.get());
    }

    public static DataStoreModule_ProvidePreferencesDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
        return new DataStoreModule_ProvidePreferencesDataStoreFactory(module, contextProvider);
    }

    public static DataStore<Preferences> providePreferencesDataStore(DataStoreModule instance, Context context) {
        // The value passes through unchanged unless the module returned null, in which case
        // checkNotNullFromProvides throws a NullPointerException naming the method.
        return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStore(context));
    }
}
