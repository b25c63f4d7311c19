/*
 * Supplies the IFirebasePaywallConfig binding, which AppModule.providePaywallRepository builds
 * from a RemoteConfigDataSource and an IAppPreferencesRepository. The bound interface and the
 * module method have different names, so consumers inject IFirebasePaywallConfig while the module
 * method is called providePaywallRepository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePaywallRepositoryFactory implements Factory<IFirebasePaywallConfig> {
    private final AppModule module;
    private final Provider<RemoteConfigDataSource> configDataSourceProvider;
    private final Provider<IAppPreferencesRepository> prefsProvider;

    public AppModule_ProvidePaywallRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> configDataSourceProvider, Provider<IAppPreferencesRepository> prefsProvider) {
        this.module = module;
        this.configDataSourceProvider = configDataSourceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public IFirebasePaywallConfig get() {
        // The remote config source is resolved before the preferences, and both are obtained again
        // from their providers on each call.
        return providePaywallRepository(module, configDataSourceProvider.get(), prefsProvider.get());
    }

    public static AppModule_ProvidePaywallRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> configDataSourceProvider, Provider<IAppPreferencesRepository> prefsProvider) {
        return new AppModule_ProvidePaywallRepositoryFactory(module, configDataSourceProvider, prefsProvider);
    }

    public static IFirebasePaywallConfig providePaywallRepository(AppModule instance, RemoteConfigDataSource configDataSource, IAppPreferencesRepository prefs) {
        // A null from the module becomes a NullPointerException, so the config handed to consumers
        // is never null; one such consumer is the dashboard interactor factory, which holds an
        // IFirebasePaywallConfig provider.
        return Preconditions.checkNotNullFromProvides(instance.providePaywallRepository(configDataSource, prefs));
    }
}
