/*
 * Supplies an ISystemVolumeRepository by passing an ISystemVolumeDataSource to
 * AppModule.provideSystemVolumeRepository. The data source is of the same type that
 * AppModule_ProvideSystemVolumeDataSourceFactory produces, so the repository sits one step above
 * that factory in the chain. Each get() resolves the data source and calls the module method anew.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.ISystemVolumeRepository;
import com.quavolio.android.clean.repositories.datasource.ISystemVolumeDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSystemVolumeRepositoryFactory implements Factory<ISystemVolumeRepository> {
    private final AppModule module;
    private final Provider<ISystemVolumeDataSource> systemVolumeDataSourceProvider;

    public AppModule_ProvideSystemVolumeRepositoryFactory(AppModule module, Provider<ISystemVolumeDataSource> systemVolumeDataSourceProvider) {
        this.module = module;
        this.systemVolumeDataSourceProvider = systemVolumeDataSourceProvider;
    }

    @Override
    public ISystemVolumeRepository get() {
        // The data source lookup runs on every call, so any cost of building it is paid each time
        // unless its provider keeps an instance.
        return provideSystemVolumeRepository(module, systemVolumeDataSourceProvider.get());
    }

    public static AppModule_ProvideSystemVolumeRepositoryFactory create(AppModule module, Provider<ISystemVolumeDataSource> systemVolumeDataSourceProvider) {
        return new AppModule_ProvideSystemVolumeRepositoryFactory(module, systemVolumeDataSourceProvider);
    }

    /**
     * Works without a factory instance when the data source is already resolved; a null repository
     * from the module raises NullPointerException.
     */
    public static ISystemVolumeRepository provideSystemVolumeRepository(AppModule instance, ISystemVolumeDataSource systemVolumeDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemVolumeRepository(systemVolumeDataSource));
    }
}
