/*
 * Builds an IXPLevelInfoRepository for Dagger from one IXPLevelInfoDataSource, the type the
 * neighbouring data-source factory yields. get() takes the data source from its provider and hands
 * it to AppModule.provideXPLevelInfoRepository. The static helper rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IXPLevelInfoRepository;
import com.quavolio.android.clean.repositories.datasource.IXPLevelInfoDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideXPLevelInfoRepositoryFactory implements Factory<IXPLevelInfoRepository> {
    private final AppModule module;
    /**
     * The provider is queried only inside get(), so constructing this factory does not create a
     * data source.
     */
    private final Provider<IXPLevelInfoDataSource> xpLevelInfoDataSourceProvider;

    public AppModule_ProvideXPLevelInfoRepositoryFactory(AppModule module, Provider<IXPLevelInfoDataSource> xpLevelInfoDataSourceProvider) {
        this.module = module;
        this.xpLevelInfoDataSourceProvider = xpLevelInfoDataSourceProvider;
    }

    @Override
    public IXPLevelInfoRepository get() {
        // Each call fetches the data source again and builds a new repository.
        return provideXPLevelInfoRepository(module, xpLevelInfoDataSourceProvider.get());
    }

    public static AppModule_ProvideXPLevelInfoRepositoryFactory create(AppModule module, Provider<IXPLevelInfoDataSource> xpLevelInfoDataSourceProvider) {
        return new AppModule_ProvideXPLevelInfoRepositoryFactory(module, xpLevelInfoDataSourceProvider);
    }

    public static IXPLevelInfoRepository provideXPLevelInfoRepository(AppModule instance, IXPLevelInfoDataSource xpLevelInfoDataSource) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideXPLevelInfoRepository(xpLevelInfoDataSource));
    }
}
