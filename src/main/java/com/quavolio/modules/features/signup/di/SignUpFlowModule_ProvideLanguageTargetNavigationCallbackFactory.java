/*
 * Supplies LanguageTargetNavigation by passing the sign-up flow coordinator to
 * SignUpFlowModule.provideLanguageTargetNavigationCallback. Like the other coordinator-based
 * callback factories in this package, it holds one coordinator provider and resolves it on each
 * get(). Its static helper throws NullPointerException rather than return null.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.features.language_target.presentation.navigation.LanguageTargetNavigation;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideLanguageTargetNavigationCallbackFactory implements Factory<LanguageTargetNavigation> {
    private final SignUpFlowModule module;
    private final Provider<SignUpFlowCoordinator> coordinatorProvider;

    public SignUpFlowModule_ProvideLanguageTargetNavigationCallbackFactory(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public LanguageTargetNavigation get() {
        // The coordinator is resolved inside get() rather than in the constructor, so it is not
        // needed until a callback is requested.
        return provideLanguageTargetNavigationCallback(module, coordinatorProvider.get());
    }

    public static SignUpFlowModule_ProvideLanguageTargetNavigationCallbackFactory create(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        return new SignUpFlowModule_ProvideLanguageTargetNavigationCallbackFactory(module, coordinatorProvider);
    }

    /**
     * Same null check as get(), for callers that already hold a coordinator.
     */
    public static LanguageTargetNavigation provideLanguageTargetNavigationCallback(SignUpFlowModule instance, SignUpFlowCoordinator coordinator) {
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageTargetNavigationCallback(coordinator));
    }
}
