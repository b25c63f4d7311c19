/*
 * Supplies the IFirstDayRepository binding. get() fetches a RemoteConfigDataSource from its
 * provider and hands it to AppModule.firstDayRepository. The class keeps no result, so every get()
 * calls the module again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IFirstDayRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_FirstDayRepositoryFactory implements Factory<IFirstDayRepository> {
    private final AppModule module;
    private final Provider<RemoteConfigDataSource> frcDataSourceProvider;

    /**
     * Only stores the module and provider; nothing is fetched until get().
     */
    public AppModule_FirstDayRepositoryFactory(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        this.module = module;
        this.frcDataSourceProvider = frcDataSourceProvider;
    }

    @Override
    public IFirstDayRepository get() {
        return firstDayRepository(module, frcDataSourceProvider.get());
    }

    public static AppModule_FirstDayRepositoryFactory create(AppModule module, Provider<RemoteConfigDataSource> frcDataSourceProvider) {
        return new AppModule_FirstDayRepositoryFactory(module, frcDataSourceProvider);
    }

    public static IFirstDayRepository firstDayRepository(AppModule instance, RemoteConfigDataSource frcDataSource) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.firstDayRepository(frcDataSource));
    }
}
