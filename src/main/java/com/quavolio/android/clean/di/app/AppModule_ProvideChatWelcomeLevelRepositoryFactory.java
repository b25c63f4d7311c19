/*
 * Builds an IChatWelcomeLevelRepository for Dagger by passing a SurveyChatApi and an
 * IAppPreferencesRepository to AppModule.provideChatWelcomeLevelRepository. get() fetches both
 * from their providers, and the static method makes the module call and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.SurveyChatApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideChatWelcomeLevelRepositoryFactory implements Factory<IChatWelcomeLevelRepository> {
    private final AppModule module;
    private final Provider<SurveyChatApi> apiProvider;
    private final Provider<IAppPreferencesRepository> prefProvider;

    public AppModule_ProvideChatWelcomeLevelRepositoryFactory(AppModule module, Provider<SurveyChatApi> apiProvider, Provider<IAppPreferencesRepository> prefProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public IChatWelcomeLevelRepository get() {
        // Java evaluates arguments left to right, so the API provider is asked before the
        // preferences provider; if the first one throws, the second is never called.
        return provideChatWelcomeLevelRepository(module, apiProvider.get(), prefProvider.get());
    }

    public static AppModule_ProvideChatWelcomeLevelRepositoryFactory create(AppModule module, Provider<SurveyChatApi> apiProvider, Provider<IAppPreferencesRepository> prefProvider) {
        return new AppModule_ProvideChatWelcomeLevelRepositoryFactory(module, apiProvider, prefProvider);
    }

    public static IChatWelcomeLevelRepository provideChatWelcomeLevelRepository(AppModule instance, SurveyChatApi api, IAppPreferencesRepository pref) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than letting null be injected.
        return Preconditions.checkNotNullFromProvides(instance.provideChatWelcomeLevelRepository(api, pref));
    }
}
