/*
 * Supplies the IRegistrationInteractor by forwarding thirteen dependencies to
 * SignUpFlowModule.provideRegisterInteractor. Twelve of them are also taken by
 * SignUpFlowModule_ProvideLoginInteractorFactory; this factory takes IWelcomeChainConfigRepository
 * where that one takes IWelcomeChatRepository, and the order differs. get() resolves the providers
 * in declaration order and passes them, with the module, to the static provideRegisterInteractor.
 * That helper throws NullPointerException on a null result. Nothing is cached, so each get() calls
 * the module method again.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.next.data.repository.auth.AuthRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideRegisterInteractorFactory implements Factory<IRegistrationInteractor> {
    /**
     * Module whose provideRegisterInteractor performs the construction; this factory adds only
     * provider lookup and the null check.
     */
    private final SignUpFlowModule module;
    private final Provider<ILoginRepository> loginRepositoryProvider;
    /**
     * The external login repository is second here, ahead of the auth and user-profile
     * repositories. Edits to this list must follow this module method's parameter order, not the
     * login factory's.
     */
    private final Provider<ILoginExternalRepository> repositoryExternalProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<UserNextProfileRepository> userNextRepositoryProvider;
    /**
     * The welcome-chat-level repository is fifth, before app preferences, whereas the login
     * factory puts it seventh.
     */
    private final Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<IConfigRepository> configRepositoryProvider;
    private final Provider<ICoreLocaleRepository> coreLocaleRepositoryProvider;
    private final Provider<IUserStorageRepository> userStorageRepositoryProvider;
    /**
     * Sits tenth, between user storage and the cache source, and takes the place of the welcome
     * chat repository that the login factory uses.
     */
    private final Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider;
    /**
     * The cache source is resolved alongside the repositories on every get(); whether it is shared
     * across calls depends on its provider.
     */
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;
    private final Provider<ILanguageRepository> languageRepositoryProvider;

    /**
     * All fourteen parameter types differ, so a swapped pair of providers is a compile error
     * rather than a silent miswiring.
     */
    public SignUpFlowModule_ProvideRegisterInteractorFactory(SignUpFlowModule module, Provider<ILoginRepository> loginRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<ICoreLocaleRepository> coreLocaleRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.repositoryExternalProvider = repositoryExternalProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userNextRepositoryProvider = userNextRepositoryProvider;
        this.welcomeChatLevelRepositoryProvider = welcomeChatLevelRepositoryProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.coreLocaleRepositoryProvider = coreLocaleRepositoryProvider;
        this.userStorageRepositoryProvider = userStorageRepositoryProvider;
        this.welcomeChainConfigRepositoryProvider = welcomeChainConfigRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
        // A null provider passed here is stored as is and only fails with NullPointerException
        // when get() calls it.
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public IRegistrationInteractor get() {
        // Lookups run left to right. If, for example, the fifth provider (welcome chat level)
        // throws, app preferences and the seven providers after it are never resolved and the
        // module method is not called.
        return provideRegisterInteractor(module, loginRepositoryProvider.get(), repositoryExternalProvider.get(), authRepositoryProvider.get(), userNextRepositoryProvider.get(), welcomeChatLevelRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), coreLocaleRepositoryProvider.get(), userStorageRepositoryProvider.get(), welcomeChainConfigRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get(), crashlyticsRepositoryProvider.get(), languageRepositoryProvider.get());
    }

    /**
     * Forwards its fourteen arguments unchanged, in constructor order, to a new factory.
     */
    public static SignUpFlowModule_ProvideRegisterInteractorFactory create(SignUpFlowModule module, Provider<ILoginRepository> loginRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<ICoreLocaleRepository> coreLocaleRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        return new SignUpFlowModule_ProvideRegisterInteractorFactory(module, loginRepositoryProvider, repositoryExternalProvider, authRepositoryProvider, userNextRepositoryProvider, welcomeChatLevelRepositoryProvider, appPreferencesRepositoryProvider, configRepositoryProvider, coreLocaleRepositoryProvider, userStorageRepositoryProvider, welcomeChainConfigRepositoryProvider, memoryWithDiskCacheSourceProvider, crashlyticsRepositoryProvider, languageRepositoryProvider);
    }

    /**
     * For callers that already hold the thirteen dependencies. checkNotNullFromProvides returns
     * the module's interactor unchanged, or throws NullPointerException if the module produced
     * null, so a null never escapes.
     */
    public static IRegistrationInteractor provideRegisterInteractor(SignUpFlowModule instance, ILoginRepository loginRepository, ILoginExternalRepository repositoryExternal, AuthRepository authRepository, UserNextProfileRepository userNextRepository, IChatWelcomeLevelRepository welcomeChatLevelRepository, IAppPreferencesRepository appPreferencesRepository, IConfigRepository configRepository, ICoreLocaleRepository coreLocaleRepository, IUserStorageRepository userStorageRepository, IWelcomeChainConfigRepository welcomeChainConfigRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, ICrashlyticsRepository crashlyticsRepository, ILanguageRepository languageRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterInteractor(loginRepository, repositoryExternal, authRepository, userNextRepository, welcomeChatLevelRepository, appPreferencesRepository, configRepository, coreLocaleRepository, userStorageRepository, welcomeChainConfigRepository, memoryWithDiskCacheSource, crashlyticsRepository, languageRepository));
    }
}
