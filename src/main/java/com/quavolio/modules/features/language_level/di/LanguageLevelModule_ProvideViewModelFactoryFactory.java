/*
 * Exposes the module's factory method both as a provider object and as a static call, which is the
 * form the component uses. Both forms throw on a null result from the module.
 */
package com.quavolio.modules.features.language_level.di;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageLevelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final LanguageLevelModule module;

    public LanguageLevelModule_ProvideViewModelFactoryFactory(LanguageLevelModule module) {
        this.module = module;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Calls the module again on each get, so every call yields a new factory.
        return provideViewModelFactory(module);
    }

    public static LanguageLevelModule_ProvideViewModelFactoryFactory create(LanguageLevelModule module) {
        return new LanguageLevelModule_ProvideViewModelFactoryFactory(module);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(LanguageLevelModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
    }
}
