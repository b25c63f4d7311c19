/*
 * Builds an IWelcomeChainConfigRepository from a RemoteConfigDataSource through AppModule. get()
 * resolves the data source from its provider and forwards it to the static helper, which calls the
 * module and throws a NullPointerException instead of returning null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWelcomeChainConfigRepositoryFactory implements Factory<IWelcomeChainConfigRepository> {
    private final AppModule module;
    /**
     * Read only in get(), so the data source is not obtained until a repository is requested.
     */
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public AppModule_ProvideWelcomeChainConfigRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        this.module = module;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @Override
    public IWelcomeChainConfigRepository get() {
        return provideWelcomeChainConfigRepository(module, remoteConfigDataSourceProvider.get());
    }

    public static AppModule_ProvideWelcomeChainConfigRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        return new AppModule_ProvideWelcomeChainConfigRepositoryFactory(module, remoteConfigDataSourceProvider);
    }

    /**
     * The module's result is returned as is once it passes the null check; no wrapping or caching
     * happens here.
     */
    public static IWelcomeChainConfigRepository provideWelcomeChainConfigRepository(AppModule instance, RemoteConfigDataSource remoteConfigDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideWelcomeChainConfigRepository(remoteConfigDataSource));
    }
}
