/*
 * Supplies the IDelayedRegistrationRepository by giving
 * AppModule.provideDelayedRegistrationRepository an Android Context, a LoginApi, a UserProfileApi
 * and the app preferences repository. The four inputs come from providers that are read in get().
 * The static helper calls the module and turns a null result into an exception.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDelayedRegistrationRepositoryFactory implements Factory<IDelayedRegistrationRepository> {
    private final AppModule module;
    /**
     * The Context is its own binding, of the same type that AppModule_ProvideContextFactory
     * supplies.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LoginApi> loginApiProvider;
    private final Provider<UserProfileApi> userProfileApiProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    public AppModule_ProvideDelayedRegistrationRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<LoginApi> loginApiProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loginApiProvider = loginApiProvider;
        this.userProfileApiProvider = userProfileApiProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public IDelayedRegistrationRepository get() {
        // All four providers are read on each call: the context first, then the login API, the
        // profile API and the preferences. A provider failure stops the remaining lookups.
        return provideDelayedRegistrationRepository(module, contextProvider.get(), loginApiProvider.get(), userProfileApiProvider.get(), appPreferencesRepositoryProvider.get());
    }

    /**
     * Same arguments and order as the constructor; only references are kept.
     */
    public static AppModule_ProvideDelayedRegistrationRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<LoginApi> loginApiProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        return new AppModule_ProvideDelayedRegistrationRepositoryFactory(module, contextProvider, loginApiProvider, userProfileApiProvider, appPreferencesRepositoryProvider);
    }

    /**
     * For callers whose dependencies are already resolved; a NullPointerException is thrown if the
     * module returns null.
     */
    public static IDelayedRegistrationRepository provideDelayedRegistrationRepository(AppModule instance, Context context, LoginApi loginApi, UserProfileApi userProfileApi, IAppPreferencesRepository appPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideDelayedRegistrationRepository(context, loginApi, userProfileApi, appPreferencesRepository));
    }
}
