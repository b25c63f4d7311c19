/*
 * Supplies the sign-up flow's IDelayedRegistrationInteractor by delegating to
 * SignUpFlowModule.provideDelayedRegistrationInteractor. The constructor or create() stores the
 * module and four repository providers. get() resolves the config, user-storage,
 * delayed-registration and app-preferences repositories in that order. It passes them with the
 * module to the static provideDelayedRegistrationInteractor, which calls the module and rejects a
 * null result. No instance is cached here, so each get() calls the module method again.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.signup.data.IDelayedRegistrationRepository;
import com.quavolio.modules.features.signup.domain.IDelayedRegistrationInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideDelayedRegistrationInteractorFactory implements Factory<IDelayedRegistrationInteractor> {
    /**
     * Module whose provide method builds the interactor; it is held so that get() can call it on
     * every request.
     */
    private final SignUpFlowModule module;
    private final Provider<IConfigRepository> configRepositoryProvider;
    private final Provider<IUserStorageRepository> userStorageRepositoryProvider;
    private final Provider<IDelayedRegistrationRepository> delayedRegistrationRepositoryProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

    public SignUpFlowModule_ProvideDelayedRegistrationInteractorFactory(SignUpFlowModule module, Provider<IConfigRepository> configRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<IDelayedRegistrationRepository> delayedRegistrationRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
        this.userStorageRepositoryProvider = userStorageRepositoryProvider;
        this.delayedRegistrationRepositoryProvider = delayedRegistrationRepositoryProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    }

    @Override
    public IDelayedRegistrationInteractor get() {
        // Java evaluates the four provider calls left to right, so if one throws, the later
        // providers are never called and the module method is never reached.
        return provideDelayedRegistrationInteractor(module, configRepositoryProvider.get(), userStorageRepositoryProvider.get(), delayedRegistrationRepositoryProvider.get(), appPreferencesRepositoryProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and only forwards them to a
     * new factory.
     */
    public static SignUpFlowModule_ProvideDelayedRegistrationInteractorFactory create(SignUpFlowModule module, Provider<IConfigRepository> configRepositoryProvider, Provider<IUserStorageRepository> userStorageRepositoryProvider, Provider<IDelayedRegistrationRepository> delayedRegistrationRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider) {
        return new SignUpFlowModule_ProvideDelayedRegistrationInteractorFactory(module, configRepositoryProvider, userStorageRepositoryProvider, delayedRegistrationRepositoryProvider, appPreferencesRepositoryProvider);
    }

    /**
     * Usable directly when the four repositories are already resolved. checkNotNullFromProvides
     * returns the module's result unchanged, or throws NullPointerException if the module returned
     * null, so callers never receive null.
     */
    public static IDelayedRegistrationInteractor provideDelayedRegistrationInteractor(SignUpFlowModule instance, IConfigRepository configRepository, IUserStorageRepository userStorageRepository, IDelayedRegistrationRepository delayedRegistrationRepository, IAppPreferencesRepository appPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideDelayedRegistrationInteractor(configRepository, userStorageRepository, delayedRegistrationRepository, appPreferencesRepository));
    }
}
