/*
 * Injection factory for the user-next-profile DataStore: it takes a Context from the provider at
 * request time and has DataStoreModule build the store.
 */
package com.quavolio.next.data.source.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import com.quavolio.next.data.source.datastore.UserNextProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_ProvidesUserNextProfileDataStoreFactory implements Factory<DataStore<UserNextProfile>> {
    private final DataStoreModule module;
    private final Provider<Context> contextProvider;

    public DataStoreModule_ProvidesUserNextProfileDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<UserNextProfile> get() {
        // No instance is kept here; each call goes back to the module, which creates a new store
        // from the Context looked up at that moment.
        return providesUserNextProfileDataStore(module, contextProvider.get());
    }

    public static DataStoreModule_ProvidesUserNextProfileDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
        return new DataStoreModule_ProvidesUserNextProfileDataStoreFactory(module, contextProvider);
    }

    public static DataStore<UserNextProfile> providesUserNextProfileDataStore(DataStoreModule instance, Context context) {
        // The static form lets callers run the module method without a factory object; a null from
        // the module becomes a NullPointerException naming the method.
        return Preconditions.checkNotNullFromProvides(instance.providesUserNextProfileDataStore(context));
    }
}
