/*
 * Routes LeoSprintModule.provideMechanicPresenter through the Factory interface. The get() method
 * draws an interactor from the stored provider and forwards to the static method. The component
 * skips the instance and calls that static method directly.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoSprintModule_ProvideMechanicPresenterFactory implements Factory<LeoSprintMechanicPresenter> {
    private final LeoSprintModule module;
    private final Provider<ILeoSprintMechanicInteractor> interactorProvider;

    public LeoSprintModule_ProvideMechanicPresenterFactory(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LeoSprintMechanicPresenter get() {
        // Builds a new presenter on every call and memoizes nothing.
        return provideMechanicPresenter(module, interactorProvider.get());
    }

    /**
     * A plain constructor call that stores the arguments as given.
     */
    public static LeoSprintModule_ProvideMechanicPresenterFactory create(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        return new LeoSprintModule_ProvideMechanicPresenterFactory(module, interactorProvider);
    }

    public static LeoSprintMechanicPresenter provideMechanicPresenter(LeoSprintModule instance, ILeoSprintMechanicInteractor interactor) {
        // The null check turns a null result from the module into a NullPointerException here,
        // rather than in the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideMechanicPresenter(interactor));
    }
}
