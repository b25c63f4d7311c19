/*
 * Wraps LanguageTargetModule.provideViewModelFactory so it can be reached either as a Factory
 * object or through the static call the component uses. get() pulls a repository from its provider
 * on every call, so each call yields a new ViewModelProvider.Factory.
 */
package com.quavolio.modules.features.language_target.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageTargetModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final LanguageTargetModule module;
    private final Provider<ILanguageRepository> languageRepositoryProvider;

    public LanguageTargetModule_ProvideViewModelFactoryFactory(LanguageTargetModule module, Provider<ILanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The repository provider is read on each get and its result is never cached.
        return provideViewModelFactory(module, languageRepositoryProvider.get());
    }

    public static LanguageTargetModule_ProvideViewModelFactoryFactory create(LanguageTargetModule module, Provider<ILanguageRepository> languageRepositoryProvider) {
        return new LanguageTargetModule_ProvideViewModelFactoryFactory(module, languageRepositoryProvider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(LanguageTargetModule instance, ILanguageRepository languageRepository) {
        // A null from the module method throws NullPointerException here rather than reaching the
        // fragment.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(languageRepository));
    }
}
