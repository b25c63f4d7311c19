/*
 * Builds a HouseRepository from three dependencies: a CityService, a HouseDao and a preferences
 * DataStore. get() pulls one value from each provider and passes them to the static helper, which
 * calls AppModule.provideHouseRepository and fails fast if that returns null. Java evaluates
 * arguments left to right, so the providers are queried in that order. The static create and
 * provide methods let a caller build the factory, or the repository itself, without calling the
 * constructor directly.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.quavolio.next.data.repository.city.HouseRepository;
import com.quavolio.next.data.source.database.dao.HouseDao;
import com.quavolio.next.data.source.network.service.CityService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHouseRepositoryFactory implements Factory<HouseRepository> {
    private final AppModule module;
    private final Provider<CityService> cityServiceProvider;
    private final Provider<HouseDao> houseDaoProvider;
    private final Provider<DataStore<Preferences>> dataStorePrefProvider;

    /**
     * The four references are stored unchecked, so a null provider fails only when get() runs.
     */
    public AppModule_ProvideHouseRepositoryFactory(AppModule module, Provider<CityService> cityServiceProvider, Provider<HouseDao> houseDaoProvider, Provider<DataStore<Preferences>> dataStorePrefProvider) {
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
        this.houseDaoProvider = houseDaoProvider;
        this.dataStorePrefProvider = dataStorePrefProvider;
    }

    @Override
    public HouseRepository get() {
        return provideHouseRepository(module, cityServiceProvider.get(), houseDaoProvider.get(), dataStorePrefProvider.get());
    }

    public static AppModule_ProvideHouseRepositoryFactory create(AppModule module, Provider<CityService> cityServiceProvider, Provider<HouseDao> houseDaoProvider, Provider<DataStore<Preferences>> dataStorePrefProvider) {
        return new AppModule_ProvideHouseRepositoryFactory(module, cityServiceProvider, houseDaoProvider, dataStorePrefProvider);
    }

    public static HouseRepository provideHouseRepository(AppModule instance, CityService cityService, HouseDao houseDao, DataStore<Preferences> dataStorePref) {
        return Preconditions.checkNotNullFromProvides(instance.provideHouseRepository(cityService, houseDao, dataStorePref));
    }
}
