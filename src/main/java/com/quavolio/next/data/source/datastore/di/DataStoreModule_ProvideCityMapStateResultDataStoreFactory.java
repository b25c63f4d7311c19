/*
 * Injection factory for the city-map-state DataStore: it looks up a Context through its provider
 * and passes it to DataStoreModule.
 */
package com.quavolio.next.data.source.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import com.quavolio.next.data.source.datastore.CityMapState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_ProvideCityMapStateResultDataStoreFactory implements Factory<DataStore<CityMapState>> {
    private final DataStoreModule module;
    /**
     * The Context comes from this provider only when get runs, not when the factory is built.
     */
    private final Provider<Context> contextProvider;

    public DataStoreModule_ProvideCityMapStateResultDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<CityMapState> get() {
        // Keeps no instance: each call reaches the module again, and the module method creates a
        // new store every time.
        return provideCityMapStateResultDataStore(module, contextProvider.get());
    }

    public static DataStoreModule_ProvideCityMapStateResultDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
        return new DataStoreModule_ProvideCityMapStateResultDataStoreFactory(module, contextProvider);
    }

    public static DataStore<CityMapState> provideCityMapStateResultDataStore(DataStoreModule instance, Context context) {
        // checkNotNullFromProvides throws a NullPointerException naming the provides method if the
        // module returns null; otherwise it passes the store through.
        return Preconditions.checkNotNullFromProvides(instance.provideCityMapStateResultDataStore(context));
    }
}
