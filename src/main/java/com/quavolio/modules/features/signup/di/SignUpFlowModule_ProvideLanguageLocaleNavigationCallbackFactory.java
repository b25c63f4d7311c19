/*
 * Gives LanguageLocaleNavigation by handing the sign-up flow coordinator to
 * SignUpFlowModule.provideLanguageLocaleNavigationCallback. get() pulls the coordinator from its
 * provider each time and calls the static helper, which returns the module's callback or throws
 * NullPointerException if the callback is null.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.features.language_locale.presentation.navigation.LanguageLocaleNavigation;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideLanguageLocaleNavigationCallbackFactory implements Factory<LanguageLocaleNavigation> {
    private final SignUpFlowModule module;
    private final Provider<SignUpFlowCoordinator> coordinatorProvider;

    public SignUpFlowModule_ProvideLanguageLocaleNavigationCallbackFactory(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public LanguageLocaleNavigation get() {
        // No callback is cached; every get() asks the module for one again, using whatever
        // coordinator the provider returns at that moment.
        return provideLanguageLocaleNavigationCallback(module, coordinatorProvider.get());
    }

    public static SignUpFlowModule_ProvideLanguageLocaleNavigationCallbackFactory create(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        return new SignUpFlowModule_ProvideLanguageLocaleNavigationCallbackFactory(module, coordinatorProvider);
    }

    /**
     * Allows direct use with an existing coordinator and keeps the same null check.
     */
    public static LanguageLocaleNavigation provideLanguageLocaleNavigationCallback(SignUpFlowModule instance, SignUpFlowCoordinator coordinator) {
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageLocaleNavigationCallback(coordinator));
    }
}
