/*
 * Dagger Provider for JungleLoadMaterialDialogPresenter. Its get asks the interactor provider for
 * an interactor and hands it, with the module, to the static providePresenter, which calls
 * JungleLoadMaterialModule.providePresenter. Nothing is cached, so each get creates a presenter.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.modules.features.jungle.domain.IJungleLoadingMaterialsInteractor;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleLoadMaterialModule_ProvidePresenterFactory implements Factory<JungleLoadMaterialDialogPresenter> {
    private final JungleLoadMaterialModule module;
    private final Provider<IJungleLoadingMaterialsInteractor> interactorProvider;

    public JungleLoadMaterialModule_ProvidePresenterFactory(JungleLoadMaterialModule module, Provider<IJungleLoadingMaterialsInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public JungleLoadMaterialDialogPresenter get() {
        // Whether the interactor is new on each call depends on the provider passed in, not on
        // this class.
        return providePresenter(module, interactorProvider.get());
    }

    public static JungleLoadMaterialModule_ProvidePresenterFactory create(JungleLoadMaterialModule module, Provider<IJungleLoadingMaterialsInteractor> interactorProvider) {
        return new JungleLoadMaterialModule_ProvidePresenterFactory(module, interactorProvider);
    }

    public static JungleLoadMaterialDialogPresenter providePresenter(JungleLoadMaterialModule instance, IJungleLoadingMaterialsInteractor interactor) {
        // Throws NullPointerException instead of returning null if the module method yields null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
    }
}
