/*
 * Builds an IOfflineDictRepository from a LoginManager, a FileApi and an
 * IAppPreferencesRepository. The three providers are stored at construction and queried only
 * inside get(), which hands their current values to AppModule.provideOfflineDictRepository and
 * null-checks the result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.api.FileApi;
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideOfflineDictRepositoryFactory implements Factory<IOfflineDictRepository> {
    private final AppModule module;
    private final Provider<LoginManager> managerProvider;
    private final Provider<FileApi> apiProvider;
    private final Provider<IAppPreferencesRepository> prefProvider;

    public AppModule_ProvideOfflineDictRepositoryFactory(AppModule module, Provider<LoginManager> managerProvider, Provider<FileApi> apiProvider, Provider<IAppPreferencesRepository> prefProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.apiProvider = apiProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public IOfflineDictRepository get() {
        // Java evaluates these arguments left to right, so the login manager is resolved first,
        // then the file API, then preferences; if any provider throws, the later ones are not
        // asked and the module method is not called.
        return provideOfflineDictRepository(module, managerProvider.get(), apiProvider.get(), prefProvider.get());
    }

    public static AppModule_ProvideOfflineDictRepositoryFactory create(AppModule module, Provider<LoginManager> managerProvider, Provider<FileApi> apiProvider, Provider<IAppPreferencesRepository> prefProvider) {
        return new AppModule_ProvideOfflineDictRepositoryFactory(module, managerProvider, apiProvider, prefProvider);
    }

    public static IOfflineDictRepository provideOfflineDictRepository(AppModule instance, LoginManager manager, FileApi api, IAppPreferencesRepository pref) {
        // Static so callers that already hold the three dependencies can skip the providers; a
        // null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideOfflineDictRepository(manager, api, pref));
    }
}
