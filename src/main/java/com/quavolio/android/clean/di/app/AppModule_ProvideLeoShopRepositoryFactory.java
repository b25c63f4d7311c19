/*
 * Supplies an ILeoShopRepository by passing a RemoteConfigDataSource to
 * AppModule.provideLeoShopRepository. get() resolves the data source each time, and the static
 * method throws if the module returns null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.modules.features.leoshop.data.ILeoShopRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLeoShopRepositoryFactory implements Factory<ILeoShopRepository> {
    private final AppModule module;
    /**
     * Provider of the remote config data source, the repository's only input.
     */
    private final Provider<RemoteConfigDataSource> frcDataSourceProvider;

    public AppModule_ProvideLeoShopRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        this.module = module;
        this.frcDataSourceProvider = frcDataSourceProvider;
    }

    @Override
    public ILeoShopRepository get() {
        return provideLeoShopRepository(module, frcDataSourceProvider.get());
    }

    public static AppModule_ProvideLeoShopRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        return new AppModule_ProvideLeoShopRepositoryFactory(module, frcDataSourceProvider);
    }

    public static ILeoShopRepository provideLeoShopRepository(AppModule instance, RemoteConfigDataSource frcDataSource) {
        // Throws NullPointerException on a null module result, so consumers always receive an
        // instance.
        return Preconditions.checkNotNullFromProvides(instance.provideLeoShopRepository(frcDataSource));
    }
}
