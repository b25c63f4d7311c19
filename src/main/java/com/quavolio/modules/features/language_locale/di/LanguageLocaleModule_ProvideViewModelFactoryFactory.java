/*
 * Wraps the module's factory method together with the two repository inputs it needs. The instance
 * form holds providers and resolves both repositories on every get before calling the module. The
 * static form takes the repositories directly, and this is the path the component uses. In both
 * forms a null factory from the module throws instead of being returned.
 */
package com.quavolio.modules.features.language_locale.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageLocaleModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final LanguageLocaleModule module;
    private final Provider<INativeLangRepository> nativeLangRepositoryProvider;
    private final Provider<ILanguageRepository> languageRepositoryProvider;

    public LanguageLocaleModule_ProvideViewModelFactoryFactory(LanguageLocaleModule module, Provider<INativeLangRepository> nativeLangRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.nativeLangRepositoryProvider = nativeLangRepositoryProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The native-language repository is resolved before the language repository, matching the
        // module's parameter order; each get builds a new factory.
        return provideViewModelFactory(module, nativeLangRepositoryProvider.get(), languageRepositoryProvider.get());
    }

    public static LanguageLocaleModule_ProvideViewModelFactoryFactory create(LanguageLocaleModule module, Provider<INativeLangRepository> nativeLangRepositoryProvider, Provider<ILanguageRepository> languageRepositoryProvider) {
        return new LanguageLocaleModule_ProvideViewModelFactoryFactory(module, nativeLangRepositoryProvider, languageRepositoryProvider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(LanguageLocaleModule instance, INativeLangRepository nativeLangRepository, ILanguageRepository languageRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(nativeLangRepository, languageRepository));
    }
}
