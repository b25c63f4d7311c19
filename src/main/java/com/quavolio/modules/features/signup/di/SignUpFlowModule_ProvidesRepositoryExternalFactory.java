/*
 * Builds the ILoginExternalRepository for the sign-up flow by handing six dependencies to
 * SignUpFlowModule.providesRepositoryExternal: the login, registration and auth APIs, app
 * preferences, the memory-with-disk cache source and the crash-reporting repository. The
 * constructor and create() only store the module and the six providers. get() resolves each
 * provider and delegates to the static method, which rejects a null result.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.data.network.api.RegistrationApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvidesRepositoryExternalFactory implements Factory<ILoginExternalRepository> {
    private final SignUpFlowModule module;
    private final Provider<LoginApi> loginApiProvider;
    private final Provider<RegistrationApi> registrationApiProvider;
    private final Provider<AuthApi> authApiProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

    /**
     * Stores the providers without calling them, so no API or repository is touched until get()
     * runs.
     */
    public SignUpFlowModule_ProvidesRepositoryExternalFactory(SignUpFlowModule module, Provider<LoginApi> loginApiProvider, Provider<RegistrationApi> registrationApiProvider, Provider<AuthApi> authApiProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        this.module = module;
        this.loginApiProvider = loginApiProvider;
        this.registrationApiProvider = registrationApiProvider;
        this.authApiProvider = authApiProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }

    @Override
    public ILoginExternalRepository get() {
        // Each get() resolves all six providers in the order listed before the module method runs,
        // so a provider that throws stops construction before any repository exists. Nothing is
        // cached here, so whether repeated calls share one repository depends on the providers and
        // the module.
        return providesRepositoryExternal(module, loginApiProvider.get(), registrationApiProvider.get(), authApiProvider.get(), appPreferencesRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), crashlyticsRepositoryProvider.get());
    }

    /**
     * Static entry point for wiring this factory into a component; it is equivalent to the
     * constructor.
     */
    public static SignUpFlowModule_ProvidesRepositoryExternalFactory create(SignUpFlowModule module, Provider<LoginApi> loginApiProvider, Provider<RegistrationApi> registrationApiProvider, Provider<AuthApi> authApiProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        return new SignUpFlowModule_ProvidesRepositoryExternalFactory(module, loginApiProvider, registrationApiProvider, authApiProvider, appPreferencesRepositoryProvider, memoryWithDiskCacheSourceProvider, crashlyticsRepositoryProvider);
    }

    public static ILoginExternalRepository providesRepositoryExternal(SignUpFlowModule instance, LoginApi loginApi, RegistrationApi registrationApi, AuthApi authApi, IAppPreferencesRepository appPreferencesRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, ICrashlyticsRepository crashlyticsRepository) {
        // A null from the module method becomes a NullPointerException here rather than a null
        // repository reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.providesRepositoryExternal(loginApi, registrationApi, authApi, appPreferencesRepository, memoryWithDiskCacheSource, crashlyticsRepository));
    }
}
