/*
 * Builds the IFinishRegistrationEmailInteractor for the sign-up flow from an Android Context and
 * seven repositories by forwarding them to
 * SignUpFlowModule.provideFinishEmailRegistrationInteractor. Construction stores one Provider per
 * dependency. get() resolves them in a fixed order and calls the static helper, which calls the
 * module and throws NullPointerException on a null result. Nothing is cached, so every get()
 * returns whatever the module builds from a fresh set of provider lookups.
 */
package com.quavolio.modules.features.signup.di;

import android.content.Context;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideFinishEmailRegistrationInteractorFactory implements Factory<IFinishRegistrationEmailInteractor> {
    private final SignUpFlowModule module;
    /**
     * The Android Context comes through a provider, so it is looked up on each get() together with
     * the repositories rather than once at construction.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ILoginRepository> loginRepositoryProvider;
    private final Provider<ILoginExternalRepository> repositoryExternalProvider;
    private final Provider<IWelcomeChatRepository> welcomeRepositoryProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<INativeLangRepository> nativeLangRepositoryProvider;
    private final Provider<IUserStorageRepository> userStorageRepositoryProvider;
    /**
     * The crash-reporting repository is last in both the constructor and the module call. The
     * positional order of all eight dependencies must match the module method's signature.
     */
    private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

    /**
     * Each parameter type is distinct, so passing providers in the wrong order fails to compile
     * instead of wiring the wrong dependency.
     */
    public SignUpFlowModule_ProvideFinishEmailRegistrationInteractorFactory(SignUpFlowModule module, Provider<Context> contextProvider, Provider<ILoginRepository> loginRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IWelcomeChatRepository> welcomeRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<INativeLangRepository> nativeLangRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.repositoryExternalProvider = repositoryExternalProvider;
        this.welcomeRepositoryProvider = welcomeRepositoryProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.nativeLangRepositoryProvider = nativeLangRepositoryProvider;
        this.userStorageRepositoryProvider = userStorageRepositoryProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }

    @Override
    public IFinishRegistrationEmailInteractor get() {
        // The eight provider lookups run in argument order before the module is called. An
        // exception from any of them propagates out of get() and leaves the remaining providers
        // unresolved.
        return provideFinishEmailRegistrationInteractor(module, contextProvider.get(), loginRepositoryProvider.get(), repositoryExternalProvider.get(), welcomeRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), nativeLangRepositoryProvider.get(), userStorageRepositoryProvider.get(), crashlyticsRepositoryProvider.get());
    }

    /**
     * Takes the same nine arguments in the same order as the constructor and only forwards them.
     */
    public static SignUpFlowModule_ProvideFinishEmailRegistrationInteractorFactory create(SignUpFlowModule module, Provider<Context> contextProvider, Provider<ILoginRepository> loginRepositoryProvider, Provider<ILoginExternalRepository> repositoryExternalProvider, Provider<IWelcomeChatRepository> welcomeRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<INativeLangRepository> nativeLangRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider) {
        return new SignUpFlowModule_ProvideFinishEmailRegistrationInteractorFactory(module, contextProvider, loginRepositoryProvider, repositoryExternalProvider, welcomeRepositoryProvider, appPreferencesRepositoryProvider, nativeLangRepositoryProvider, userStorageRepositoryProvider, crashlyticsRepositoryProvider);
    }

    /**
     * Lets code that already holds a Context and the seven repositories get the interactor without
     * providers. The result is the module's object unchanged, or a NullPointerException if the
     * module returned null.
     */
    public static IFinishRegistrationEmailInteractor provideFinishEmailRegistrationInteractor(SignUpFlowModule instance, Context context, ILoginRepository loginRepository, ILoginExternalRepository repositoryExternal, IWelcomeChatRepository welcomeRepository, IAppPreferencesRepository appPreferencesRepository, INativeLangRepository nativeLangRepository, IUserStorageRepository userStorageRepository, ICrashlyticsRepository crashlyticsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFinishEmailRegistrationInteractor(context, loginRepository, repositoryExternal, welcomeRepository, appPreferencesRepository, nativeLangRepository, userStorageRepository, crashlyticsRepository));
    }
}
