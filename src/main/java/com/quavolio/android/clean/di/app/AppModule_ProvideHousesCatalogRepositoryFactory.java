/*
 * Produces a HousesCatalogRepository by combining a CityService and a HouseDao through AppModule.
 * get() resolves both providers, the city service first, and delegates to the static helper, which
 * wraps the module call in a null check.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.city.HousesCatalogRepository;
import com.quavolio.next.data.source.database.dao.HouseDao;
import com.quavolio.next.data.source.network.service.CityService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHousesCatalogRepositoryFactory implements Factory<HousesCatalogRepository> {
    private final AppModule module;
    private final Provider<CityService> cityServiceProvider;
    private final Provider<HouseDao> houseDaoProvider;

    public AppModule_ProvideHousesCatalogRepositoryFactory(AppModule module, Provider<CityService> cityServiceProvider, Provider<HouseDao> houseDaoProvider) {
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
        this.houseDaoProvider = houseDaoProvider;
    }

    @Override
    public HousesCatalogRepository get() {
        // Nothing is cached in this factory, so every call returns the module's answer for the
        // providers' current values.
        return provideHousesCatalogRepository(module, cityServiceProvider.get(), houseDaoProvider.get());
    }

    public static AppModule_ProvideHousesCatalogRepositoryFactory create(AppModule module, Provider<CityService> cityServiceProvider, Provider<HouseDao> houseDaoProvider) {
        return new AppModule_ProvideHousesCatalogRepositoryFactory(module, cityServiceProvider, houseDaoProvider);
    }

    public static HousesCatalogRepository provideHousesCatalogRepository(AppModule instance, CityService cityService, HouseDao houseDao) {
        // A null from provideHousesCatalogRepository becomes a NullPointerException here rather
        // than a null injected elsewhere.
        return Preconditions.checkNotNullFromProvides(instance.provideHousesCatalogRepository(cityService, houseDao));
    }
}
