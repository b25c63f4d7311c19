/*
 * Supplies the personalplan package's INavigationCallback by handing the sign-up flow coordinator
 * to SignUpFlowModule.providePlanLoadingNavigationCallback. get() fetches the coordinator from its
 * provider on every call and forwards it. The static helper returns the module's callback or
 * throws NullPointerException for null.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.features.personalplan.presentation.navigation.INavigationCallback;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvidePlanLoadingNavigationCallbackFactory implements Factory<INavigationCallback> {
    private final SignUpFlowModule module;
    private final Provider<SignUpFlowCoordinator> coordinatorProvider;

    public SignUpFlowModule_ProvidePlanLoadingNavigationCallbackFactory(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public INavigationCallback get() {
        // No instance is held; each call returns the module's result for the coordinator the
        // provider gives at that moment.
        return providePlanLoadingNavigationCallback(module, coordinatorProvider.get());
    }

    public static SignUpFlowModule_ProvidePlanLoadingNavigationCallbackFactory create(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        return new SignUpFlowModule_ProvidePlanLoadingNavigationCallbackFactory(module, coordinatorProvider);
    }

    /**
     * Same null rule applies when this is called directly with a coordinator.
     */
    public static INavigationCallback providePlanLoadingNavigationCallback(SignUpFlowModule instance, SignUpFlowCoordinator coordinator) {
        return Preconditions.checkNotNullFromProvides(instance.providePlanLoadingNavigationCallback(coordinator));
    }
}
