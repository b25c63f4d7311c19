/*
 * Dagger Provider for JungleAdditionalActionPresenter, backed by JungleReaderModule. Its get
 * fetches the book repository and the app preferences from their providers. The static
 * provideAdditionalActionPresenter then forwards them to the module method and throws
 * NullPointerException if it returns null. No result is kept, so each get creates another
 * presenter.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleReaderModule_ProvideAdditionalActionPresenterFactory implements Factory<JungleAdditionalActionPresenter> {
    private final JungleReaderModule module;
    private final Provider<IJungleBookRepository> jungleBookRepositoryProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

    public JungleReaderModule_ProvideAdditionalActionPresenterFactory(JungleReaderModule module, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        this.module = module;
        this.jungleBookRepositoryProvider = jungleBookRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public JungleAdditionalActionPresenter get() {
        // Both providers are consulted on every call, and the arguments go in the module method's
        // order, book repository first.
        return provideAdditionalActionPresenter(module, jungleBookRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor; it only stores the module and the providers.
     */
    public static JungleReaderModule_ProvideAdditionalActionPresenterFactory create(JungleReaderModule module, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        return new JungleReaderModule_ProvideAdditionalActionPresenterFactory(module, jungleBookRepositoryProvider, preferencesRepositoryProvider);
    }

    public static JungleAdditionalActionPresenter provideAdditionalActionPresenter(JungleReaderModule instance, IJungleBookRepository jungleBookRepository, IAppPreferencesRepository preferencesRepository) {
        // Usable without a factory, given the module and both dependencies directly.
        return Preconditions.checkNotNullFromProvides(instance.provideAdditionalActionPresenter(jungleBookRepository, preferencesRepository));
    }
}
