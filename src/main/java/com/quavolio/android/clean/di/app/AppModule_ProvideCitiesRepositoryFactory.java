/*
 * Supplies a CityRepository to Dagger, built by AppModule.provideCitiesRepository from a
 * CityService that is taken from a provider on each get() call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.city.CityRepository;
import com.quavolio.next.data.source.network.service.CityService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCitiesRepositoryFactory implements Factory<CityRepository> {
    private final AppModule module;
    private final Provider<CityService> cityServiceProvider;

    public AppModule_ProvideCitiesRepositoryFactory(AppModule module, Provider<CityService> cityServiceProvider) {
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
    }

    @Override
    public CityRepository get() {
        return provideCitiesRepository(module, cityServiceProvider.get());
    }

    /**
     * Works the same as the constructor: it only stores the module and the provider, so no
     * CityService is requested until get() runs.
     */
    public static AppModule_ProvideCitiesRepositoryFactory create(AppModule module, Provider<CityService> cityServiceProvider) {
        return new AppModule_ProvideCitiesRepositoryFactory(module, cityServiceProvider);
    }

    /**
     * Callers that already have a CityService can call this directly and skip the provider; the
     * result still goes through the non-null check.
     */
    public static CityRepository provideCitiesRepository(AppModule instance, CityService cityService) {
        return Preconditions.checkNotNullFromProvides(instance.provideCitiesRepository(cityService));
    }
}
