/*
 * Puts LeoSprintModule.provideResultsPresenter behind the Factory interface. The get() method
 * fetches an interactor from the stored provider and hands it to the static method. The component
 * calls the static method directly with its own interactor.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoSprintModule_ProvideResultsPresenterFactory implements Factory<LeoSprintResultsPresenter> {
    private final LeoSprintModule module;
    private final Provider<ILeoSprintMechanicInteractor> interactorProvider;

    public LeoSprintModule_ProvideResultsPresenterFactory(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LeoSprintResultsPresenter get() {
        // Fetches a new interactor and builds a new LeoSprintResultsPresenter on every call.
        return provideResultsPresenter(module, interactorProvider.get());
    }

    public static LeoSprintModule_ProvideResultsPresenterFactory create(LeoSprintModule module, Provider<ILeoSprintMechanicInteractor> interactorProvider) {
        // Equivalent to the constructor, and neither argument is checked.
        return new LeoSprintModule_ProvideResultsPresenterFactory(module, interactorProvider);
    }

    public static LeoSprintResultsPresenter provideResultsPresenter(LeoSprintModule instance, ILeoSprintMechanicInteractor interactor) {
        // Throws NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideResultsPresenter(interactor));
    }
}
