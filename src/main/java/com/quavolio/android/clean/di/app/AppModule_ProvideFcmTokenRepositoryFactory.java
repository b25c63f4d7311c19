/*
 * Assembles an IFcmTokenRepository from a UserProfileApi, an IAppPreferencesRepository and a
 * LoginManager, all held as Provider references and resolved together on each get(). get()
 * delegates to the static provideFcmTokenRepository, which calls the module and checks that the
 * result is not null. The static form lets a caller that already holds the three instances skip
 * the providers.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.core.corerepository.IFcmTokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFcmTokenRepositoryFactory implements Factory<IFcmTokenRepository> {
    private final AppModule module;
    private final Provider<UserProfileApi> apiProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;
    private final Provider<LoginManager> managerProvider;

    public AppModule_ProvideFcmTokenRepositoryFactory(AppModule module, Provider<UserProfileApi> apiProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<LoginManager> managerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public IFcmTokenRepository get() {
        // Arguments are evaluated left to right, so the API, preferences and login manager
        // providers are asked in that order. A failure in one stops the later providers and the
        // module method.
        return provideFcmTokenRepository(module, apiProvider.get(), preferencesRepositoryProvider.get(), managerProvider.get());
    }

    public static AppModule_ProvideFcmTokenRepositoryFactory create(AppModule module, Provider<UserProfileApi> apiProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<LoginManager> managerProvider) {
        // create only stores the providers; no dependency is resolved until get() runs.
        return new AppModule_ProvideFcmTokenRepositoryFactory(module, apiProvider, preferencesRepositoryProvider, managerProvider);
    }

    public static IFcmTokenRepository provideFcmTokenRepository(AppModule instance, UserProfileApi api, IAppPreferencesRepository preferencesRepository, LoginManager manager) {
        return Preconditions.checkNotNullFromProvides(instance.provideFcmTokenRepository(api, preferencesRepository, manager));
    }
}
