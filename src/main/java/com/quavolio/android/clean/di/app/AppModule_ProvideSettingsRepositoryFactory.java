/*
 * Supplies an ISettingsConfigRepository by resolving an app-preferences repository and passing it
 * to AppModule.provideSettingsRepository, then rejecting a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.settingsconfig.data.ISettingsConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSettingsRepositoryFactory implements Factory<ISettingsConfigRepository> {
    private final AppModule module;
    /**
     * Held as a provider so the preferences repository is resolved per get() call, not captured
     * when the factory is built.
     */
    private final Provider<IAppPreferencesRepository> prefReposiotryProvider;

    public AppModule_ProvideSettingsRepositoryFactory(AppModule module, Provider<IAppPreferencesRepository> prefReposiotryProvider) {
        this.module = module;
        this.prefReposiotryProvider = prefReposiotryProvider;
    }

    @Override
    public ISettingsConfigRepository get() {
        // The module method runs on every call; any single shared settings repository has to be
        // arranged outside this class.
        return provideSettingsRepository(module, prefReposiotryProvider.get());
    }

    public static AppModule_ProvideSettingsRepositoryFactory create(AppModule module, Provider<IAppPreferencesRepository> prefReposiotryProvider) {
        return new AppModule_ProvideSettingsRepositoryFactory(module, prefReposiotryProvider);
    }

    public static ISettingsConfigRepository provideSettingsRepository(AppModule instance, IAppPreferencesRepository prefReposiotry) {
        // Throws NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(prefReposiotry));
    }
}
