/*
 * Supplies the listener that CreateAccountSuccessDialog calls when it is dismissed, asking
 * SignUpFlowModule to build it from the flow coordinator. get() pulls a coordinator from its
 * provider and hands both to the static provideSuccessDialogNavigation, which a component can also
 * call directly when it already holds the instances.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountSuccessDialog;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignUpFlowModule_ProvideSuccessDialogNavigationFactory implements Factory<CreateAccountSuccessDialog.OnDismissListener> {
    private final SignUpFlowModule module;
    private final Provider<SignUpFlowCoordinator> coordinatorProvider;

    public SignUpFlowModule_ProvideSuccessDialogNavigationFactory(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public CreateAccountSuccessDialog.OnDismissListener get() {
        // The coordinator is fetched again on every call and nothing is cached here, so any reuse
        // depends on the provider passed in.
        return provideSuccessDialogNavigation(module, coordinatorProvider.get());
    }

    public static SignUpFlowModule_ProvideSuccessDialogNavigationFactory create(SignUpFlowModule module, Provider<SignUpFlowCoordinator> coordinatorProvider) {
        return new SignUpFlowModule_ProvideSuccessDialogNavigationFactory(module, coordinatorProvider);
    }

    public static CreateAccountSuccessDialog.OnDismissListener provideSuccessDialogNavigation(SignUpFlowModule instance, SignUpFlowCoordinator coordinator) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideSuccessDialogNavigation(coordinator));
    }
}
