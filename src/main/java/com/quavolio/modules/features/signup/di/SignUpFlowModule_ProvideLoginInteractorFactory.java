/*
 * Supplies the ILoginInteractor by forwarding thirteen dependencies to
 * SignUpFlowModule.provideLoginInteractor. These mix interface-typed repositories with
 * AuthRepository, UserNextProfileRepository and the IMemoryWithDiskCacheSource cache source. get()
 * looks up every provider in declaration order and passes the results, with the module, to the
 * static provideLoginInteractor. That helper calls the module and throws NullPointerException if
 * the module returned null. Nothing is cached in the factory, so each get() makes a new call to
 * the module method.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.domain.interactors.ILoginInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.next.data.repository.auth.AuthRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the component can call get() whenever an ILoginInteractor is
 * needed; the factory keeps no state beyond the module and the providers.
 */
public final class SignUpFlowModule_ProvideLoginInteractorFactory implements Factory<ILoginInteractor> {
    /**
     * Module whose provideLoginInteractor does the actual construction; both get() and the static
     * helper go through it.
     */
    private final SignUpFlowModule module;
    private final Provider<ILoginRepository> loginRepositoryProvider;
    /**
     * The auth and user-profile repositories come second and third here.
     * SignUpFlowModule_ProvideRegisterInteractorFactory puts the external login repository before
     * them, because each factory follows its own module method's parameter order.
     */
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<UserNextProfileRepository> userNextRepositoryProvider;
    private final Provider<ILoginExternalRepository> repositoryExternalProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * The welcome chat repository and the welcome-chat-level repository are separate dependencies
     * with distinct types, sixth and seventh in the call.
     */
    private final Provider<IWelcomeChatRepository> welcomeRepositoryProvider;
    private final Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider;
    private final Provider<IConfigRepository> configRepositoryProvider;
    private final Provider<ICoreLocaleRepository> coreLocaleRepositoryProvider;
    private final Provider<IUserStorageRepository> userStorageRepositoryProvider;
    /**
     * The cache source is resolved like the repositories on every get(); whether it is shared
     * across calls is decided by its provider.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;
    /**
     * The language repository is last in every argument list in this class, matching the module
     * method.
     */
    private final Provider<ILanguageRepository> languageRepositoryProvider;

    /**
     * The thirteen providers and the module are stored without checks. A null provider only shows
     * up as a NullPointerException when get() calls it.
     */
    public SignUpFlowModule_ProvideLoginInteractorFactory(SignUpFlowModule module, Provider<ILoginRepository> loginRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IWelcomeChatRepository> welcomeRepositoryProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<ICoreLocaleRepository> coreLocaleRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userNextRepositoryProvider = userNextRepositoryProvider;
        this.repositoryExternalProvider = repositoryExternalProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.welcomeRepositoryProvider = welcomeRepositoryProvider;
        this.welcomeChatLevelRepositoryProvider = welcomeChatLevelRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.coreLocaleRepositoryProvider = coreLocaleRepositoryProvider;
        this.userStorageRepositoryProvider = userStorageRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public ILoginInteractor get() {
        // The thirteen lookups run left to right before the module is called. For example, a
        // failure in the eighth provider (config) leaves the last five unresolved and propagates
        // out of get().
        return provideLoginInteractor(module, loginRepositoryProvider.get(), authRepositoryProvider.get(), userNextRepositoryProvider.get(), repositoryExternalProvider.get(), appPreferencesRepositoryProvider.get(), welcomeRepositoryProvider.get(), welcomeChatLevelRepositoryProvider.get(), configRepositoryProvider.get(), coreLocaleRepositoryProvider.get(), userStorageRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), crashlyticsRepositoryProvider.get(), languageRepositoryProvider.get());
    }

    /**
     * Forwards all fourteen arguments unchanged, in constructor order, to a new factory.
     */
    public static SignUpFlowModule_ProvideLoginInteractorFactory create(SignUpFlowModule module, Provider<ILoginRepository> loginRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IWelcomeChatRepository> welcomeRepositoryProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<ICoreLocaleRepository> coreLocaleRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        return new SignUpFlowModule_ProvideLoginInteractorFactory(module, loginRepositoryProvider, authRepositoryProvider, userNextRepositoryProvider, repositoryExternalProvider, appPreferencesRepositoryProvider, welcomeRepositoryProvider, welcomeChatLevelRepositoryProvider, configRepositoryProvider, coreLocaleRepositoryProvider, userStorageRepositoryProvider, memoryWithDiskCacheSourceProvider, crashlyticsRepositoryProvider, languageRepositoryProvider);
    }

    /**
     * For callers that already hold the thirteen dependencies. The module's result comes back
     * unchanged, and a null result becomes a NullPointerException from checkNotNullFromProvides
     * instead of reaching the caller.
     */
    public static ILoginInteractor provideLoginInteractor(SignUpFlowModule instance, ILoginRepository loginRepository, AuthRepository authRepository, UserNextProfileRepository userNextRepository, ILoginExternalRepository repositoryExternal, IAppPreferencesRepository appPreferencesRepository, IWelcomeChatRepository welcomeRepository, IChatWelcomeLevelRepository welcomeChatLevelRepository, IConfigRepository configRepository, ICoreLocaleRepository coreLocaleRepository, IUserStorageRepository userStorageRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, ICrashlyticsRepository crashlyticsRepository, ILanguageRepository languageRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginInteractor(loginRepository, authRepository, userNextRepository, repositoryExternal, appPreferencesRepository, welcomeRepository, welcomeChatLevelRepository, configRepository, coreLocaleRepository, userStorageRepository, memoryWithDiskCacheSource, crashlyticsRepository, languageRepository));
    }
}
