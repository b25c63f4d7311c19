/*
 * Injection factory for the user-profile DataStore: it resolves a Context through its provider and
 * hands it to DataStoreModule, which builds the store.
 */
package com.quavolio.next.data.source.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import com.quavolio.next.data.source.datastore.UserProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_ProvidesUserProfileDataStoreFactory implements Factory<DataStore<UserProfile>> {
    private final DataStoreModule module;
    private final Provider<Context> contextProvider;

    public DataStoreModule_ProvidesUserProfileDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<UserProfile> get() {
        // Every call reaches the module again with a freshly looked-up Context, and the module
        // creates a new store, so repeated calls do not share one.
        return providesUserProfileDataStore(module, contextProvider.get());
    }

    public static DataStoreModule_ProvidesUserProfileDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
        return new DataStoreModule_ProvidesUserProfileDataStoreFactory(module, contextProvider);
    }

    public static DataStore<UserProfile> providesUserProfileDataStore(DataStoreModule instance, Context context) {
        // checkNotNullFromProvides passes a non-null store straight through and throws a
        // NullPointerException naming the provides method when the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.providesUserProfileDataStore(context));
    }
}
