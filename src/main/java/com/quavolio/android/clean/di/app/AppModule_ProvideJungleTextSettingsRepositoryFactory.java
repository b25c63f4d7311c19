/*
 * Supplies an IJungleTextSettingsRepository that AppModule builds from an
 * IAppPreferencesRepository and an ISystemSettingsDataSource. get() resolves the preferences
 * provider first and the system settings provider second. The static helper then calls the module
 * and turns a null return into a NullPointerException.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.system_settings.ISystemSettingsDataSource;
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideJungleTextSettingsRepositoryFactory implements Factory<IJungleTextSettingsRepository> {
    private final AppModule module;
    /**
     * Supplies the app preferences repository; whether other users of that type share it depends
     * on how the provider is bound.
     */
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;
    /**
     * Supplies the system settings source; it is resolved after the preferences, so a failure here
     * comes after the preferences have already been obtained.
     */
    private final Provider<ISystemSettingsDataSource> systemSettingsDataSourceProvider;

    public AppModule_ProvideJungleTextSettingsRepositoryFactory(AppModule module, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<ISystemSettingsDataSource> systemSettingsDataSourceProvider) {
        this.module = module;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.systemSettingsDataSourceProvider = systemSettingsDataSourceProvider;
    }

    @Override
    public IJungleTextSettingsRepository get() {
        // Each call goes through the module method again; this factory caches nothing.
        return provideJungleTextSettingsRepository(module, preferencesRepositoryProvider.get(), systemSettingsDataSourceProvider.get());
    }

    public static AppModule_ProvideJungleTextSettingsRepositoryFactory create(AppModule module, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<ISystemSettingsDataSource> systemSettingsDataSourceProvider) {
        return new AppModule_ProvideJungleTextSettingsRepositoryFactory(module, preferencesRepositoryProvider, systemSettingsDataSourceProvider);
    }

    public static IJungleTextSettingsRepository provideJungleTextSettingsRepository(AppModule instance, IAppPreferencesRepository preferencesRepository, ISystemSettingsDataSource systemSettingsDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideJungleTextSettingsRepository(preferencesRepository, systemSettingsDataSource));
    }
}
