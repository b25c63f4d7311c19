/*
 * Builds an IFirebaseNeedExtraLogRepository by passing a RemoteConfigDataSource to
 * AppModule.provideFirebaseDeepLogsRepository. The data source arrives through a Provider, so it
 * is obtained only when get() runs. The same data source type also feeds the rate-dialog and
 * happiness-counter factories in this package.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IFirebaseNeedExtraLogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFirebaseDeepLogsRepositoryFactory implements Factory<IFirebaseNeedExtraLogRepository> {
    private final AppModule module;
    private final Provider<RemoteConfigDataSource> frcDataSourceProvider;

    public AppModule_ProvideFirebaseDeepLogsRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        this.module = module;
        this.frcDataSourceProvider = frcDataSourceProvider;
    }

    @Override
    public IFirebaseNeedExtraLogRepository get() {
        // The data source is requested first and then handed to the static method, which runs the
        // module and checks the result for null.
        return provideFirebaseDeepLogsRepository(module, frcDataSourceProvider.get());
    }

    public static AppModule_ProvideFirebaseDeepLogsRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        return new AppModule_ProvideFirebaseDeepLogsRepositoryFactory(module, frcDataSourceProvider);
    }

    public static IFirebaseNeedExtraLogRepository provideFirebaseDeepLogsRepository(AppModule instance, RemoteConfigDataSource frcDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDeepLogsRepository(frcDataSource));
    }
}
