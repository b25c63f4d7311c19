package com.quavolio.modules.features.language_locale.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageLocaleModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final LanguageLocaleModule module;
    private final Provider<INativeLangRepository> nativeLangRepositoryProvider;

    public LanguageLocaleModule_ProvideViewModelFactoryFactory(LanguageLocaleModule module, Provider<INativeLangRepository> nativeLangRepositoryProvider) {
        this.module = module;
        this.nativeLangRepositoryProvider = nativeLangRepositoryProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, nativeLangRepositoryProvider.get());
    }

    public static LanguageLocaleModule_ProvideViewModelFactoryFactory create(LanguageLocaleModule module, Provider<INativeLangRepository> nativeLangRepositoryProvider) {
        return new LanguageLocaleModule_ProvideViewModelFactoryFactory(module, nativeLangRepositoryProvider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(LanguageLocaleModule instance, INativeLangRepository nativeLangRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(nativeLangRepository));
    }
}
