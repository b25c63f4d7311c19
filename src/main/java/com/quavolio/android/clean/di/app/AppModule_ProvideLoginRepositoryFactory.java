/*
 * Supplies an ILoginRepository built by AppModule.provideLoginRepository from three APIs (login,
 * auth, registration), app preferences and a crashlytics repository. Each get() resolves the five
 * providers in that order and forwards them through the static provideLoginRepository. That method
 * can also be called with ready instances, and it rejects a null module result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.data.network.api.RegistrationApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLoginRepositoryFactory implements Factory<ILoginRepository> {
    private final AppModule module;
    private final Provider<LoginApi> apiProvider;
    /**
     * AuthApi provider, distinct from apiProvider, which supplies the LoginApi; the two are passed
     * as the first and second module arguments.
     */
    private final Provider<AuthApi> apiAuthProvider;
    private final Provider<RegistrationApi> registrationApiProvider;
    /**
     * App preferences provider; its value is passed fourth.
     */
    private final Provider<IAppPreferencesRepository> prefProvider;
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

    public AppModule_ProvideLoginRepositoryFactory(AppModule module, Provider<LoginApi> apiProvider, Provider<AuthApi> apiAuthProvider, Provider<RegistrationApi> registrationApiProvider, Provider<IAppPreferencesRepository> prefProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiAuthProvider = apiAuthProvider;
        this.registrationApiProvider = registrationApiProvider;
        this.prefProvider = prefProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }

    @Override
    public ILoginRepository get() {
        // Providers are resolved left to right, so a failure while obtaining one API stops the
        // later ones from being obtained. Nothing is cached, so repeated calls fetch the arguments
        // again and call the module again.
        return provideLoginRepository(module, apiProvider.get(), apiAuthProvider.get(), registrationApiProvider.get(), prefProvider.get(), crashlyticsRepositoryProvider.get());
    }

    public static AppModule_ProvideLoginRepositoryFactory create(AppModule module, Provider<LoginApi> apiProvider, Provider<AuthApi> apiAuthProvider, Provider<RegistrationApi> registrationApiProvider, Provider<IAppPreferencesRepository> prefProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        return new AppModule_ProvideLoginRepositoryFactory(module, apiProvider, apiAuthProvider, registrationApiProvider, prefProvider, crashlyticsRepositoryProvider);
    }

    public static ILoginRepository provideLoginRepository(AppModule instance, LoginApi api, AuthApi apiAuth, RegistrationApi registrationApi, IAppPreferencesRepository pref, ICrashlyticsRepository crashlyticsRepository) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(api, apiAuth, registrationApi, pref, crashlyticsRepository));
    }
}
