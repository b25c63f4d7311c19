/*
 * Dagger Factory that builds the bind-account interactor. It keeps the module and one Provider per
 * dependency. Each get() asks every Provider for its value in parameter order, then calls
 * SignUpFlowModule.provideBindAccountInteractor through the static helper. Nothing is cached here,
 * so each get() builds a new interactor, and any dependency without a scope is built anew as well.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.IInterestsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger's Factory is a Provider, so a holder calls get() each time it needs an interactor.
 */
public final class SignUpFlowModule_ProvideBindAccountInteractorFactory implements Factory<IBindAccountInteractor> {
    /**
     * The module instance whose method builds the interactor.
     */
    private final SignUpFlowModule module;
    /**
     * Providers are held instead of values, so dependencies are resolved only when get() runs.
     */
    private final Provider<ILoginExternalRepository> repositoryExternalProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<IWelcomeChatRepository> welcomeRepositoryProvider;
    private final Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider;
    private final Provider<IInterestsRepository> interestRepositoryProvider;
    private final Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider;
    private final Provider<UserNextProfileRepository> userNextRepositoryProvider;
    private final Provider<ILanguageRepository> languageRepositoryProvider;

    /**
     * Only stores the module and the providers, and calls none of them, so building the factory
     * builds no dependency.
     */
    public SignUpFlowModule_ProvideBindAccountInteractorFactory(SignUpFlowModule module, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IWelcomeChatRepository> welcomeRepositoryProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IInterestsRepository> interestRepositoryProvider, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.repositoryExternalProvider = repositoryExternalProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.welcomeRepositoryProvider = welcomeRepositoryProvider;
        this.welcomeChatLevelRepositoryProvider = welcomeChatLevelRepositoryProvider;
        this.interestRepositoryProvider = interestRepositoryProvider;
        this.welcomeChainConfigRepositoryProvider = welcomeChainConfigRepositoryProvider;
        this.userNextRepositoryProvider = userNextRepositoryProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public IBindAccountInteractor get() {
        // Arguments are resolved left to right, starting with ILoginExternalRepository. A Provider
        // that throws stops the build before the module method runs.
        return provideBindAccountInteractor(module, repositoryExternalProvider.get(), appPreferencesRepositoryProvider.get(), welcomeRepositoryProvider.get(), welcomeChatLevelRepositoryProvider.get(), interestRepositoryProvider.get(), welcomeChainConfigRepositoryProvider.get(), userNextRepositoryProvider.get(), languageRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static SignUpFlowModule_ProvideBindAccountInteractorFactory create(SignUpFlowModule module, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IWelcomeChatRepository> welcomeRepositoryProvider, Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider, Provider<IInterestsRepository> interestRepositoryProvider, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider, Provider<UserNextProfileRepository> userNextRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        return new SignUpFlowModule_ProvideBindAccountInteractorFactory(module, repositoryExternalProvider, appPreferencesRepositoryProvider, welcomeRepositoryProvider, welcomeChatLevelRepositoryProvider, interestRepositoryProvider, welcomeChainConfigRepositoryProvider, userNextRepositoryProvider, languageRepositoryProvider);
    }

    /**
     * Builds the interactor from ready values and throws NullPointerException if the module method
     * returns null.
     */
    public static IBindAccountInteractor provideBindAccountInteractor(SignUpFlowModule instance, ILoginExternalRepository repositoryExternal, IAppPreferencesRepository appPreferencesRepository, IWelcomeChatRepository welcomeRepository, IChatWelcomeLevelRepository welcomeChatLevelRepository, IInterestsRepository interestRepository, IWelcomeChainConfigRepository welcomeChainConfigRepository, UserNextProfileRepository userNextRepository, ILanguageRepository languageRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideBindAccountInteractor(repositoryExternal, appPreferencesRepository, welcomeRepository, welcomeChatLevelRepository, interestRepository, welcomeChainConfigRepository, userNextRepository, languageRepository));
    }
}
