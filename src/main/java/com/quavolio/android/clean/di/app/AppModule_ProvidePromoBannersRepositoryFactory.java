/*
 * Builds the PromoBannerRepository from a UserNextService and a DataStore of PromoBanner values.
 * Inside get(), the service is resolved before the DataStore, and both are passed to
 * AppModule.providePromoBannersRepository.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.promo_banner.PromoBannerRepository;
import com.quavolio.next.data.source.datastore.PromoBanner;
import com.quavolio.next.data.source.network.service.UserNextService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePromoBannersRepositoryFactory implements Factory<PromoBannerRepository> {
    private final AppModule module;
    private final Provider<UserNextService> serviceProvider;
    /**
     * Keyed by DataStore<PromoBanner>, a different type from the DataStore<Preferences> used by
     * the preferences repository factory, so the two are separate bindings.
     */
    private final Provider<DataStore<PromoBanner>> dataStoreProvider;

    public AppModule_ProvidePromoBannersRepositoryFactory(AppModule module, Provider<UserNextService> serviceProvider, Provider<DataStore<PromoBanner>> dataStoreProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public PromoBannerRepository get() {
        return providePromoBannersRepository(module, serviceProvider.get(), dataStoreProvider.get());
    }

    public static AppModule_ProvidePromoBannersRepositoryFactory create(AppModule module, Provider<UserNextService> serviceProvider, Provider<DataStore<PromoBanner>> dataStoreProvider) {
        return new AppModule_ProvidePromoBannersRepositoryFactory(module, serviceProvider, dataStoreProvider);
    }

    public static PromoBannerRepository providePromoBannersRepository(AppModule instance, UserNextService service, DataStore<PromoBanner> dataStore) {
        // Throws NullPointerException when the module returns null; otherwise the repository is
        // returned as is, and this class caches nothing.
        return Preconditions.checkNotNullFromProvides(instance.providePromoBannersRepository(service, dataStore));
    }
}
