/*
 * Creates the IProfileRepository from a LoginManager, an IAppPreferencesRepository, a
 * SurveyChatApi and a ProfileApi. The four providers are kept from construction, resolved in that
 * order inside get(), and handed to AppModule.provideProfileRepository, whose non-null result is
 * returned.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.network.api.ProfileApi;
import com.quavolio.android.clean.data.network.api.SurveyChatApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideProfileRepositoryFactory implements Factory<IProfileRepository> {
    private final AppModule module;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<IAppPreferencesRepository> prefProvider;
    /**
     * Named apiProvider but carries the SurveyChatApi, while the ProfileApi has its own field;
     * argument positions, not names, decide which value reaches the module.
     */
    private final Provider<SurveyChatApi> apiProvider;
    private final Provider<ProfileApi> profileApiProvider;

    public AppModule_ProvideProfileRepositoryFactory(AppModule module, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> prefProvider, Provider<SurveyChatApi> apiProvider, Provider<ProfileApi> profileApiProvider) {
        this.module = module;
        this.loginManagerProvider = loginManagerProvider;
        this.prefProvider = prefProvider;
        this.apiProvider = apiProvider;
        this.profileApiProvider = profileApiProvider;
    }

    @Override
    public IProfileRepository get() {
        // Every call resolves all four providers and calls the module again; whether the
        // repository is shared between callers depends on how the providers and the module are
        // wired.
        return provideProfileRepository(module, loginManagerProvider.get(), prefProvider.get(), apiProvider.get(), profileApiProvider.get());
    }

    public static AppModule_ProvideProfileRepositoryFactory create(AppModule module, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> prefProvider, Provider<SurveyChatApi> apiProvider, Provider<ProfileApi> profileApiProvider) {
        return new AppModule_ProvideProfileRepositoryFactory(module, loginManagerProvider, prefProvider, apiProvider, profileApiProvider);
    }

    public static IProfileRepository provideProfileRepository(AppModule instance, LoginManager loginManager, IAppPreferencesRepository pref, SurveyChatApi api, ProfileApi profileApi) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(loginManager, pref, api, profileApi));
    }
}
