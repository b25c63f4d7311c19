/*
 * Supplies an ILanguageRepository built by AppModule.provideLanguageRepository from five
 * dependencies: a UserProfileApi, a profile repository, the LoginManager, app preferences and a
 * config repository. The instance keeps one provider per dependency, and get() resolves all five
 * in that order. It forwards them through the static provideLanguageRepository, which can also be
 * called directly with ready-made objects and which turns a null module result into an exception.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLanguageRepositoryFactory implements Factory<ILanguageRepository> {
    private final AppModule module;
    /**
     * Holds a provider of UserProfileApi despite the field's name; its value is passed as the
     * module method's first argument.
     */
    private final Provider<UserProfileApi> languageApiProvider;
    private final Provider<IProfileRepository> profileRepositoryProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<IAppPreferencesRepository> iAppPreferencesRepositoryProvider;
    private final Provider<IConfigRepository> configRepositoryProvider;

    public AppModule_ProvideLanguageRepositoryFactory(AppModule module, Provider<UserProfileApi> languageApiProvider, Provider<IProfileRepository> profileRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> iAppPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider) {
        this.module = module;
        this.languageApiProvider = languageApiProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.iAppPreferencesRepositoryProvider = iAppPreferencesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public ILanguageRepository get() {
        // The five providers are called left to right in constructor order, and a failure in one
        // stops the rest. Each call repeats the resolution, since this class stores no repository.
        return provideLanguageRepository(module, languageApiProvider.get(), profileRepositoryProvider.get(), loginManagerProvider.get(), iAppPreferencesRepositoryProvider.get(), configRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor, giving wiring code a static entry point.
     */
    public static AppModule_ProvideLanguageRepositoryFactory create(AppModule module, Provider<UserProfileApi> languageApiProvider, Provider<IProfileRepository> profileRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<IAppPreferencesRepository> iAppPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider) {
        return new AppModule_ProvideLanguageRepositoryFactory(module, languageApiProvider, profileRepositoryProvider, loginManagerProvider, iAppPreferencesRepositoryProvider, configRepositoryProvider);
    }

    public static ILanguageRepository provideLanguageRepository(AppModule instance, UserProfileApi languageApi, IProfileRepository profileRepository, LoginManager loginManager, IAppPreferencesRepository iAppPreferencesRepository, IConfigRepository configRepository) {
        // The argument order here must match the module method's parameter order. A null result
        // throws NullPointerException, so no null repository leaves this method.
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(languageApi, profileRepository, loginManager, iAppPreferencesRepository, configRepository));
    }
}
