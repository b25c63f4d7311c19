/*
 * Supplies LanguageLevelNavigation by passing the sign-up flow coordinator to
 * SignUpFlowModule.provideNavigationCallback; despite the general method name, the type produced
 * is LanguageLevelNavigation. get() resolves the coordinator on each call, and the static helper
 * throws NullPointerException if the module returns null.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideNavigationCallbackFactory implements Factory<LanguageLevelNavigation> {
    private final SignUpFlowModule module;
    private final Provider<SignUpFlowCoordinator> coordinatorProvider;

    public SignUpFlowModule_ProvideNavigationCallbackFactory(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public LanguageLevelNavigation get() {
        // Each request resolves the coordinator again and calls the module again; nothing is kept
        // between calls.
        return provideNavigationCallback(module, coordinatorProvider.get());
    }

    public static SignUpFlowModule_ProvideNavigationCallbackFactory create(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        return new SignUpFlowModule_ProvideNavigationCallbackFactory(module, coordinatorProvider);
    }

    /**
     * Direct route for callers that already hold a coordinator, with the same null check.
     */
    public static LanguageLevelNavigation provideNavigationCallback(SignUpFlowModule instance, SignUpFlowCoordinator coordinator) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationCallback(coordinator));
    }
}
