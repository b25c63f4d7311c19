/*
 * Dagger Factory for the GoogleApiClientContainer binding of SignUpFlowModule. get() goes through
 * the static provideApiClientHolder, which calls the module method and throws NullPointerException
 * if it returns null. Nothing is cached, so each get() yields a new container.
 */
package com.quavolio.modules.features.signup.di;

import com.quavolio.modules.core.network.GoogleApiClientContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpFlowModule_ProvideApiClientHolderFactory implements Factory<GoogleApiClientContainer> {
    private final SignUpFlowModule module;

    public SignUpFlowModule_ProvideApiClientHolderFactory(SignUpFlowModule module) {
        this.module = module;
    }

    @Override
    public GoogleApiClientContainer get() {
        return provideApiClientHolder(module);
    }

    public static SignUpFlowModule_ProvideApiClientHolderFactory create(SignUpFlowModule module) {
        return new SignUpFlowModule_ProvideApiClientHolderFactory(module);
    }

    public static GoogleApiClientContainer provideApiClientHolder(SignUpFlowModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiClientHolder());
    }
}
