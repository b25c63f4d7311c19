/*
 * Wraps JungleTranslateModule.providePresenter. get() takes an interactor from its Provider and
 * hands it to the static providePresenter, which null-checks the module's result.
 * DaggerJungleTranslateComponent calls the static method directly with an interactor it builds
 * itself.
 */
package com.quavolio.modules.features.jungle_translate_dialog.di;

import com.quavolio.modules.features.jungle_translate_dialog.domain.IJungleTranslateInteractor;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleTranslateModule_ProvidePresenterFactory implements Factory<JungleTranslateDialogPresenter> {
    private final JungleTranslateModule module;
    private final Provider<IJungleTranslateInteractor> interactorProvider;

    public JungleTranslateModule_ProvidePresenterFactory(JungleTranslateModule module, Provider<IJungleTranslateInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public JungleTranslateDialogPresenter get() {
        // Each get() asks the Provider again and returns a new presenter, so two calls give two
        // presenters.
        return providePresenter(module, interactorProvider.get());
    }

    public static JungleTranslateModule_ProvidePresenterFactory create(JungleTranslateModule module, Provider<IJungleTranslateInteractor> interactorProvider) {
        return new JungleTranslateModule_ProvidePresenterFactory(module, interactorProvider);
    }

    public static JungleTranslateDialogPresenter providePresenter(JungleTranslateModule instance, IJungleTranslateInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
    }
}
