/*
 * Dagger Provider for JungleReaderPresenter. It holds JungleReaderModule plus providers for the
 * reader and text-settings interactors. Its get obtains one of each, then calls the static
 * providePresenter, which forwards them to the module and refuses a null result. No presenter is
 * kept between calls.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.modules.features.jungle_text.domain.IJungleReaderInteractor;
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleReaderModule_ProvidePresenterFactory implements Factory<JungleReaderPresenter> {
    private final JungleReaderModule module;
    /**
     * A Provider rather than an instance, so the interactor is resolved at each get, not when the
     * factory is built.
     */
    private final Provider<IJungleReaderInteractor> readerInteractorProvider;
    private final Provider<IJungleTextSettingsInteractor> textSettingsInteractorProvider;

    public JungleReaderModule_ProvidePresenterFactory(JungleReaderModule module, Provider<IJungleReaderInteractor> readerInteractorProvider, Provider<IJungleTextSettingsInteractor> textSettingsInteractorProvider) {
        this.module = module;
        this.readerInteractorProvider = readerInteractorProvider;
        this.textSettingsInteractorProvider = textSettingsInteractorProvider;
    }

    @Override
    public JungleReaderPresenter get() {
        // The reader interactor is obtained before the text-settings one. When those providers are
        // unscoped, as the module's bindings are, each call also gets new interactors.
        return providePresenter(module, readerInteractorProvider.get(), textSettingsInteractorProvider.get());
    }

    public static JungleReaderModule_ProvidePresenterFactory create(JungleReaderModule module, Provider<IJungleReaderInteractor> readerInteractorProvider, Provider<IJungleTextSettingsInteractor> textSettingsInteractorProvider) {
        return new JungleReaderModule_ProvidePresenterFactory(module, readerInteractorProvider, textSettingsInteractorProvider);
    }

    public static JungleReaderPresenter providePresenter(JungleReaderModule instance, IJungleReaderInteractor readerInteractor, IJungleTextSettingsInteractor textSettingsInteractor) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(readerInteractor, textSettingsInteractor));
    }
}
