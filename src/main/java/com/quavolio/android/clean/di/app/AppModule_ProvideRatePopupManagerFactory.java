/*
 * Supplies an IRatePopupManager by handing a preferences repository and a remote-config data
 * source to AppModule.provideRatePopupManager. The get() path pulls both inputs from their
 * providers at call time. The static provideRatePopupManager lets a caller pass objects it already
 * holds, and both paths end in the same module call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.rate.presentation.IRatePopupManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Caches nothing: each get() asks both providers again and calls the module method anew.
 */
public final class AppModule_ProvideRatePopupManagerFactory implements Factory<IRatePopupManager> {
    private final AppModule module;
    private final Provider<IAppPreferencesRepository> prefRepositoryProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public AppModule_ProvideRatePopupManagerFactory(AppModule module, Provider<IAppPreferencesRepository> prefRepositoryProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        this.module = module;
        this.prefRepositoryProvider = prefRepositoryProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @Override
    public IRatePopupManager get() {
        // Arguments are evaluated left to right, so the preferences provider is asked first; if it
        // throws, the remote-config provider and the module method are never reached.
        return provideRatePopupManager(module, prefRepositoryProvider.get(), remoteConfigDataSourceProvider.get());
    }

    public static AppModule_ProvideRatePopupManagerFactory create(AppModule module, Provider<IAppPreferencesRepository> prefRepositoryProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        return new AppModule_ProvideRatePopupManagerFactory(module, prefRepositoryProvider, remoteConfigDataSourceProvider);
    }

    public static IRatePopupManager provideRatePopupManager(AppModule instance, IAppPreferencesRepository prefRepository, RemoteConfigDataSource remoteConfigDataSource) {
        // A null return from the module method raises a NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideRatePopupManager(prefRepository, remoteConfigDataSource));
    }
}
