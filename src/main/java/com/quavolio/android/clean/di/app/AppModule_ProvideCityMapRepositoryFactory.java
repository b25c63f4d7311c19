/*
 * Passes a DataStore of CityMapState from a provider to AppModule.provideCityMapRepository, which
 * yields the CityMapRepository that Dagger injects; nothing is built until get() is called.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.city.CityMapRepository;
import com.quavolio.next.data.source.datastore.CityMapState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCityMapRepositoryFactory implements Factory<CityMapRepository> {
    private final AppModule module;
    private final Provider<DataStore<CityMapState>> dataStoreProvider;

    public AppModule_ProvideCityMapRepositoryFactory(AppModule module, Provider<DataStore<CityMapState>> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public CityMapRepository get() {
        // Each call asks the provider for the DataStore and calls the module again, so this class
        // keeps no repository between calls.
        return provideCityMapRepository(module, dataStoreProvider.get());
    }

    public static AppModule_ProvideCityMapRepositoryFactory create(AppModule module, Provider<DataStore<CityMapState>> dataStoreProvider) {
        return new AppModule_ProvideCityMapRepositoryFactory(module, dataStoreProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null, so injection points never receive
     * a null repository.
     */
    public static CityMapRepository provideCityMapRepository(AppModule instance, DataStore<CityMapState> dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideCityMapRepository(dataStore));
    }
}
