/*
 * Turns the sign-up flow coordinator into the CreateTemporaryUserNavigation callback by calling
 * SignUpFlowModule.provideDelayedRegistrationNavigationCallback. get() fetches the coordinator
 * from its provider on each call and forwards it, with the module, to the static helper, which
 * throws NullPointerException instead of returning null.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.features.signup.presentation.delayedregistration.CreateTemporaryUserNavigation;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideDelayedRegistrationNavigationCallbackFactory implements Factory<CreateTemporaryUserNavigation> {
    private final SignUpFlowModule module;
    private final Provider<SignUpFlowCoordinator> coordinatorProvider;

    public SignUpFlowModule_ProvideDelayedRegistrationNavigationCallbackFactory(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public CreateTemporaryUserNavigation get() {
        // The coordinator is the only input. Whether successive calls share one coordinator
        // depends on coordinatorProvider, not on this factory.
        return provideDelayedRegistrationNavigationCallback(module, coordinatorProvider.get());
    }

    public static SignUpFlowModule_ProvideDelayedRegistrationNavigationCallbackFactory create(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        return new SignUpFlowModule_ProvideDelayedRegistrationNavigationCallbackFactory(module, coordinatorProvider);
    }

    /**
     * Callable without a Provider when the coordinator is already at hand; the null check still
     * applies.
     */
    public static CreateTemporaryUserNavigation provideDelayedRegistrationNavigationCallback(SignUpFlowModule instance, SignUpFlowCoordinator coordinator) {
        return Preconditions.checkNotNullFromProvides(instance.provideDelayedRegistrationNavigationCallback(coordinator));
    }
}
