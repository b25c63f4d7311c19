/*
 * Builds an IHappinessPointCounter from an IAppPreferencesRepository and a RemoteConfigDataSource
 * through AppModule.provideHappinessPointCounter. Both dependencies are stored as Provider
 * references and resolved on every get(), preferences first and remote config second. The resolved
 * values go to the static method, which calls the module and checks the result for null. The
 * remote config source is the same type that the FRC data source factory supplies.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.rate.domain.IHappinessPointCounter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHappinessPointCounterFactory implements Factory<IHappinessPointCounter> {
    private final AppModule module;
    private final Provider<IAppPreferencesRepository> prefRepositoryProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public AppModule_ProvideHappinessPointCounterFactory(AppModule module, Provider<IAppPreferencesRepository> prefRepositoryProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        this.module = module;
        this.prefRepositoryProvider = prefRepositoryProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @Override
    public IHappinessPointCounter get() {
        // If the preferences provider throws, the remote config provider is not asked and no
        // counter is created.
        return provideHappinessPointCounter(module, prefRepositoryProvider.get(), remoteConfigDataSourceProvider.get());
    }

    public static AppModule_ProvideHappinessPointCounterFactory create(AppModule module, Provider<IAppPreferencesRepository> prefRepositoryProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        // Nothing is resolved when the factory is created.
        return new AppModule_ProvideHappinessPointCounterFactory(module, prefRepositoryProvider, remoteConfigDataSourceProvider);
    }

    public static IHappinessPointCounter provideHappinessPointCounter(AppModule instance, IAppPreferencesRepository prefRepository, RemoteConfigDataSource remoteConfigDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideHappinessPointCounter(prefRepository, remoteConfigDataSource));
    }
}
