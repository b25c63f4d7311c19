/*
 * Makes LeoSprintModule.providePrepareDataPresenter available as a Factory. An instance holds the
 * module and an interactor provider and delegates from get() to the static method. The component
 * bypasses the instance and calls that static method itself.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoSprintModule_ProvidePrepareDataPresenterFactory implements Factory<LeoSprintPrepareDataPresenter> {
    private final LeoSprintModule module;
    private final Provider<ILeoSprintMechanicInteractor> interactorProvider;

    public LeoSprintModule_ProvidePrepareDataPresenterFactory(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LeoSprintPrepareDataPresenter get() {
        // The provider is queried on every call, so each result is a new
        // LeoSprintPrepareDataPresenter.
        return providePrepareDataPresenter(module, interactorProvider.get());
    }

    public static LeoSprintModule_ProvidePrepareDataPresenterFactory create(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        // Only wraps the constructor and performs no null checks.
        return new LeoSprintModule_ProvidePrepareDataPresenterFactory(module, interactorProvider);
    }

    public static LeoSprintPrepareDataPresenter providePrepareDataPresenter(LeoSprintModule instance, ILeoSprintMechanicInteractor interactor) {
        // A null return from the module surfaces here as NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePrepareDataPresenter(interactor));
    }
}
