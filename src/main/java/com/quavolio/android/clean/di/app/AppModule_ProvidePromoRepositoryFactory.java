/*
 * Provides the IPromoRepository by passing a RemoteConfigDataSource from its provider to
 * AppModule.providePromoRepository and rejecting a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IPromoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePromoRepositoryFactory implements Factory<IPromoRepository> {
    private final AppModule module;
    /**
     * The same RemoteConfigDataSource type also feeds the paywall config factory, so this
     * repository reads through whichever instance that binding supplies.
     */
    private final Provider<RemoteConfigDataSource> frcDataSourceProvider;

    public AppModule_ProvidePromoRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        this.module = module;
        this.frcDataSourceProvider = frcDataSourceProvider;
    }

    @Override
    public IPromoRepository get() {
        return providePromoRepository(module, frcDataSourceProvider.get());
    }

    public static AppModule_ProvidePromoRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        return new AppModule_ProvidePromoRepositoryFactory(module, frcDataSourceProvider);
    }

    public static IPromoRepository providePromoRepository(AppModule instance, RemoteConfigDataSource frcDataSource) {
        // Static entry point for callers that already have a RemoteConfigDataSource; a null module
        // result ends in NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePromoRepository(frcDataSource));
    }
}
