/*
 * Assembles the IConfigRepository through AppModule.provideConfigRepository from four
 * collaborators: a memory-with-disk cache source, the LoginManager, the ConfigDao and the app
 * preferences repository. The constructor and create only store the module and the providers. The
 * dependencies are fetched in get(), which then hands them to the static method that calls the
 * module and requires a non-null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.config.data.database.ConfigDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideConfigRepositoryFactory implements Factory<IConfigRepository> {
    private final AppModule module;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<ConfigDao> configDaoProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    public AppModule_ProvideConfigRepositoryFactory(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<LoginManager> loginManagerProvider, Provider<ConfigDao> configDaoProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.configDaoProvider = configDaoProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public IConfigRepository get() {
        // All four providers are called on every get(), in the listed order; if an earlier
        // provider fails, the later ones are never asked.
        return provideConfigRepository(module, memoryWithDiskCacheSourceProvider.get(), loginManagerProvider.get(), configDaoProvider.get(), appPreferencesRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call. Two factories over the same providers build separate
     * repository instances unless something above them caches.
     */
    public static AppModule_ProvideConfigRepositoryFactory create(AppModule module, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<LoginManager> loginManagerProvider, Provider<ConfigDao> configDaoProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        return new AppModule_ProvideConfigRepositoryFactory(module, memoryWithDiskCacheSourceProvider, loginManagerProvider, configDaoProvider, appPreferencesRepositoryProvider);
    }

    /**
     * Direct entry point that takes dependencies already resolved; a null from the module becomes
     * a NullPointerException here.
     */
    public static IConfigRepository provideConfigRepository(AppModule instance, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, LoginManager loginManager, ConfigDao configDao, IAppPreferencesRepository appPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(memoryWithDiskCacheSource, loginManager, configDao, appPreferencesRepository));
    }
}
