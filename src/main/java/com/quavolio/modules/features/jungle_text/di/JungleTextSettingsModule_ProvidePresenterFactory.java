/*
 * Dagger Provider for JungleTextSettingsPresenter. Its get asks the interactor provider for an
 * interactor and passes it, with JungleTextSettingsModule, to the static providePresenter, which
 * invokes the module and checks the result for null. Nothing is stored between calls, so each get
 * produces a new presenter.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleTextSettingsModule_ProvidePresenterFactory implements Factory<JungleTextSettingsPresenter> {
    private final JungleTextSettingsModule module;
    private final Provider<IJungleTextSettingsInteractor> interactorProvider;

    public JungleTextSettingsModule_ProvidePresenterFactory(JungleTextSettingsModule module, Provider<IJungleTextSettingsInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public JungleTextSettingsPresenter get() {
        // The interactor is obtained anew from its provider on each call.
        return providePresenter(module, interactorProvider.get());
    }

    public static JungleTextSettingsModule_ProvidePresenterFactory create(JungleTextSettingsModule module, Provider<IJungleTextSettingsInteractor> interactorProvider) {
        return new JungleTextSettingsModule_ProvidePresenterFactory(module, interactorProvider);
    }

    public static JungleTextSettingsPresenter providePresenter(JungleTextSettingsModule instance, IJungleTextSettingsInteractor interactor) {
        // A null from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
    }
}
