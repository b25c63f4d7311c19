/*
 * Supplies a RemoteConfigRepository built by AppModule.provideRemoteConfigRepository from a config
 * network service, an in-memory cache, a Preferences DataStore and an image cache provider. get()
 * resolves the four providers in order and passes them with the module. The static method offers
 * the same call for already resolved objects, and both paths reject a null repository.
 */
package com.quavolio.android.clean.di.app;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.quavolio.modules.core.network.CoilImageCacheProvider;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.data.source.network.service.ConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
    private final AppModule module;
    private final Provider<ConfigService> serviceProvider;
    private final Provider<NextMemoryCache> memoryCacheProvider;
    /**
     * Typed with the AndroidX Preferences DataStore, so the module receives the store itself, not
     * a snapshot of its values.
     */
    private final Provider<DataStore<Preferences>> dataStoreProvider;
    /**
     * Despite the doubled name, get() on this field yields the CoilImageCacheProvider object
     * itself, which the module receives as imageCacheProvider.
     */
    private final Provider<CoilImageCacheProvider> imageCacheProviderProvider;

    public AppModule_ProvideRemoteConfigRepositoryFactory(AppModule module, Provider<ConfigService> serviceProvider, Provider<NextMemoryCache> memoryCacheProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<CoilImageCacheProvider> imageCacheProviderProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.imageCacheProviderProvider = imageCacheProviderProvider;
    }

    @Override
    public RemoteConfigRepository get() {
        // Service, memory cache, DataStore and image cache provider are fetched in that order; if
        // one throws, the remaining providers are not called and no repository is built.
        return provideRemoteConfigRepository(module, serviceProvider.get(), memoryCacheProvider.get(), dataStoreProvider.get(), imageCacheProviderProvider.get());
    }

    public static AppModule_ProvideRemoteConfigRepositoryFactory create(AppModule module, Provider<ConfigService> serviceProvider, Provider<NextMemoryCache> memoryCacheProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<CoilImageCacheProvider> imageCacheProviderProvider) {
        return new AppModule_ProvideRemoteConfigRepositoryFactory(module, serviceProvider, memoryCacheProvider, dataStoreProvider, imageCacheProviderProvider);
    }

    public static RemoteConfigRepository provideRemoteConfigRepository(AppModule instance, ConfigService service, NextMemoryCache memoryCache, DataStore<Preferences> dataStore, CoilImageCacheProvider imageCacheProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(service, memoryCache, dataStore, imageCacheProvider));
    }
}
