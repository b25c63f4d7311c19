/*
 * Dagger factory for the module's presenter binding. It holds the module and a repository
 * provider. Each get() asks the provider for a repository and passes it to the module method, and
 * a null result fails at once.
 */
package com.quavolio.modules.features.language.di;

import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageModule_ProvideAllLanguagePresenterFactory implements Factory<ProfileAllLanguagePresenter> {
    private final LanguageModule module;
    private final Provider<ILanguageRepository> languageRepositoryProvider;

    public LanguageModule_ProvideAllLanguagePresenterFactory(LanguageModule module, Provider<ILanguageRepository> languageRepositoryProvider) {
        this.module = module;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    @Override
    public ProfileAllLanguagePresenter get() {
        // The repository is fetched on every call, so each get() yields a fresh presenter.
        return provideAllLanguagePresenter(module, languageRepositoryProvider.get());
    }

    /**
     * Static entry used to wire the binding; it only stores the two arguments.
     */
    public static LanguageModule_ProvideAllLanguagePresenterFactory create(LanguageModule module, Provider<ILanguageRepository> languageRepositoryProvider) {
        return new LanguageModule_ProvideAllLanguagePresenterFactory(module, languageRepositoryProvider);
    }

    public static ProfileAllLanguagePresenter provideAllLanguagePresenter(LanguageModule instance, ILanguageRepository languageRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAllLanguagePresenter(languageRepository));
    }
}
