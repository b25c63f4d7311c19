/*
 * Supplies a WalletRepository built by AppModule from a CityService and a DataStore of WalletInfo.
 * get() resolves the service and then the DataStore and passes both, with the module, to the
 * static helper. That helper calls provideWalletRepository and throws a NullPointerException on a
 * null result.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import com.quavolio.next.data.repository.city.WalletRepository;
import com.quavolio.next.data.source.datastore.WalletInfo;
import com.quavolio.next.data.source.network.service.CityService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
    private final AppModule module;
    private final Provider<CityService> cityServiceProvider;
    /**
     * Holds a DataStore of WalletInfo, a separate type from the user profile stores used by the
     * other factories in this package.
     */
    private final Provider<DataStore<WalletInfo>> dataStoreProvider;

    public AppModule_ProvideWalletRepositoryFactory(AppModule module, Provider<CityService> cityServiceProvider, Provider<DataStore<WalletInfo>> dataStoreProvider) {
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public WalletRepository get() {
        // Each call runs the module method again with freshly obtained dependencies.
        return provideWalletRepository(module, cityServiceProvider.get(), dataStoreProvider.get());
    }

    public static AppModule_ProvideWalletRepositoryFactory create(AppModule module, Provider<CityService> cityServiceProvider, Provider<DataStore<WalletInfo>> dataStoreProvider) {
        return new AppModule_ProvideWalletRepositoryFactory(module, cityServiceProvider, dataStoreProvider);
    }

    public static WalletRepository provideWalletRepository(AppModule instance, CityService cityService, DataStore<WalletInfo> dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideWalletRepository(cityService, dataStore));
    }
}
