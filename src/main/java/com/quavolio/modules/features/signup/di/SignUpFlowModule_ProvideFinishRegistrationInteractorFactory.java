/*
 * Supplies an IFinishRegistrationInteractor by forwarding seven repositories to
 * SignUpFlowModule.provideFinishRegistrationInteractor. Unlike
 * SignUpFlowModule_ProvideFinishEmailRegistrationInteractorFactory, it takes no Context and no
 * welcome-chat repository, but it does take the config repository. get() resolves the providers in
 * declaration order. The static helper then calls the module and throws NullPointerException if
 * the module returned null. No result is cached here.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.domain.interactors.IFinishRegistrationInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideFinishRegistrationInteractorFactory implements Factory<IFinishRegistrationInteractor> {
    /**
     * Module instance whose provide method does the construction; this factory adds only provider
     * lookup and the null check.
     */
    private final SignUpFlowModule module;
    private final Provider<ILoginRepository> loginRepositoryProvider;
    private final Provider<ILoginExternalRepository> repositoryExternalProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * The config repository sits fourth, between app preferences and native language; that
     * position must track the module method's parameter list.
     */
    private final Provider<IConfigRepository> configRepositoryProvider;
    private final Provider<INativeLangRepository> nativeLangRepositoryProvider;
    private final Provider<IUserStorageRepository> userStorageRepositoryProvider;
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

    /**
     * All eight parameter types differ, so a misordered argument is a compile error.
     */
    public SignUpFlowModule_ProvideFinishRegistrationInteractorFactory(SignUpFlowModule module, Provider<ILoginRepository> loginRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<INativeLangRepository> nativeLangRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        this.module = module;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.repositoryExternalProvider = repositoryExternalProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.nativeLangRepositoryProvider = nativeLangRepositoryProvider;
        this.userStorageRepositoryProvider = userStorageRepositoryProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }

    @Override
    public IFinishRegistrationInteractor get() {
        // Each get() queries all seven providers again, left to right. If one throws, the module
        // method is not invoked and the exception reaches the caller.
        return provideFinishRegistrationInteractor(module, loginRepositoryProvider.get(), repositoryExternalProvider.get(), appPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), nativeLangRepositoryProvider.get(), userStorageRepositoryProvider.get(), crashlyticsRepositoryProvider.get());
    }

    /**
     * Forwards its eight arguments unchanged, in constructor order, to a new factory.
     */
    public static SignUpFlowModule_ProvideFinishRegistrationInteractorFactory create(SignUpFlowModule module, Provider<ILoginRepository> loginRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<INativeLangRepository> nativeLangRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        return new SignUpFlowModule_ProvideFinishRegistrationInteractorFactory(module, loginRepositoryProvider, repositoryExternalProvider, appPreferencesRepositoryProvider, configRepositoryProvider, nativeLangRepositoryProvider, userStorageRepositoryProvider, crashlyticsRepositoryProvider);
    }

    /**
     * Entry point for callers that already hold the seven repositories. The returned interactor is
     * whatever the module built; it is never null, because checkNotNullFromProvides throws
     * NullPointerException in that case.
     */
    public static IFinishRegistrationInteractor provideFinishRegistrationInteractor(SignUpFlowModule instance, ILoginRepository loginRepository, ILoginExternalRepository repositoryExternal, IAppPreferencesRepository appPreferencesRepository, IConfigRepository configRepository, INativeLangRepository nativeLangRepository, IUserStorageRepository userStorageRepository, ICrashlyticsRepository crashlyticsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFinishRegistrationInteractor(loginRepository, repositoryExternal, appPreferencesRepository, configRepository, nativeLangRepository, userStorageRepository, crashlyticsRepository));
    }
}
