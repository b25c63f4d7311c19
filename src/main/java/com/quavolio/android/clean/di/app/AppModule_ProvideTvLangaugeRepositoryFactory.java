/*
 * Supplies an ILanguageTvRepository built by AppModule from a UserProfileApi. get() resolves the
 * API through its provider and passes it with the module to the static helper, which returns the
 * module's result after a null check.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.tv.langSelector.data.ILanguageTvRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTvLangaugeRepositoryFactory implements Factory<ILanguageTvRepository> {
    private final AppModule module;
    private final Provider<UserProfileApi> apiProvider;

    public AppModule_ProvideTvLangaugeRepositoryFactory(AppModule module, Provider<UserProfileApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ILanguageTvRepository get() {
        // Each call fetches a new value from apiProvider, so whether repeated calls see one API
        // instance depends on that provider.
        return provideTvLangaugeRepository(module, apiProvider.get());
    }

    public static AppModule_ProvideTvLangaugeRepositoryFactory create(AppModule module, Provider<UserProfileApi> apiProvider) {
        return new AppModule_ProvideTvLangaugeRepositoryFactory(module, apiProvider);
    }

    /**
     * A null from the module method ends in a NullPointerException here instead of reaching the
     * caller.
     */
    public static ILanguageTvRepository provideTvLangaugeRepository(AppModule instance, UserProfileApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideTvLangaugeRepository(api));
    }
}
