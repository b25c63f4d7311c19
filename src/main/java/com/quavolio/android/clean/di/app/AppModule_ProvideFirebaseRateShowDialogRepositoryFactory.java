/*
 * Creates an IFirebaseRateShowDialogRepository by giving a RemoteConfigDataSource to
 * AppModule.provideFirebaseRateShowDialogRepository. get() resolves the data source from its
 * Provider and passes it to the static method. A caller that already has a data source can call
 * the static method directly.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IFirebaseRateShowDialogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFirebaseRateShowDialogRepositoryFactory implements Factory<IFirebaseRateShowDialogRepository> {
    private final AppModule module;
    /**
     * Held as a Provider rather than an instance, so building this factory does not resolve the
     * remote config source.
     */
    private final Provider<RemoteConfigDataSource> frcDataSourceProvider;

    public AppModule_ProvideFirebaseRateShowDialogRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        this.module = module;
        this.frcDataSourceProvider = frcDataSourceProvider;
    }

    @Override
    public IFirebaseRateShowDialogRepository get() {
        return provideFirebaseRateShowDialogRepository(module, frcDataSourceProvider.get());
    }

    public static AppModule_ProvideFirebaseRateShowDialogRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        return new AppModule_ProvideFirebaseRateShowDialogRepositoryFactory(module, frcDataSourceProvider);
    }

    public static IFirebaseRateShowDialogRepository provideFirebaseRateShowDialogRepository(AppModule instance, RemoteConfigDataSource frcDataSource) {
        // A null from the module becomes an exception here.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRateShowDialogRepository(frcDataSource));
    }
}
