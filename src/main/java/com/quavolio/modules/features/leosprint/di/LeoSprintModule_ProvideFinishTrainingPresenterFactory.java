/*
 * Exposes LeoSprintModule.provideFinishTrainingPresenter through the Factory interface. The
 * instance path stores the module and an interactor provider and calls the static method from
 * get(). The component instead calls the static method directly with an interactor it has already
 * obtained.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoSprintModule_ProvideFinishTrainingPresenterFactory implements Factory<LeoSprintFinishTrainingPresenter> {
    private final LeoSprintModule module;
    private final Provider<ILeoSprintMechanicInteractor> interactorProvider;

    public LeoSprintModule_ProvideFinishTrainingPresenterFactory(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LeoSprintFinishTrainingPresenter get() {
        // Each call asks the provider for an interactor and builds a new
        // LeoSprintFinishTrainingPresenter.
        return provideFinishTrainingPresenter(module, interactorProvider.get());
    }

    /**
     * Constructs a factory without checking either argument for null.
     */
    public static LeoSprintModule_ProvideFinishTrainingPresenterFactory create(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        return new LeoSprintModule_ProvideFinishTrainingPresenterFactory(module, interactorProvider);
    }

    public static LeoSprintFinishTrainingPresenter provideFinishTrainingPresenter(LeoSprintModule instance, ILeoSprintMechanicInteractor interactor) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideFinishTrainingPresenter(interactor));
    }
}
